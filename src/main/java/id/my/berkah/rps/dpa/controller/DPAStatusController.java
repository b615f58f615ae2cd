/*
 * A lookup dialog for choosing a status on the find form. It loads statuses from
 * RPSImpl.getStatusRPS and refilters them with getLovStatusByWhere on a search click or Enter. The
 * chosen status name is written into findStatusName of /win_list_perso_dpa/win_list_perso_find,
 * and the dialog then detaches. The class follows the same flow as DPAPrintStatusController, but
 * it uses a different data source and target window.
 */
package id.my.berkah.rps.dpa.controller;

import id.my.berkah.rps.implement.RPSImpl;
import id.my.berkah.rps.lov.model.Status;

import java.util.List;
import java.util.Set;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Path;
import org.zkoss.zk.ui.select.SelectorComposer;
import org.zkoss.zk.ui.select.annotation.Listen;
import org.zkoss.zk.ui.select.annotation.Wire;
import org.zkoss.zul.ListModelList;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Messagebox;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Window;
import org.zkoss.zul.ext.Selectable;

public class DPAStatusController
    extends SelectorComposer<Component>
{
    private static final long serialVersionUID = 1L;

    @Wire("#win_list_perso_find_status")
    private Window win_list_perso_find_status;

    @Wire("#keywordBox")
    private Textbox keywordBox;

    @Wire("#listbox")
    private Listbox listbox;

    @Listen("onCreate = #listbox")
    public void initListBox() {
        RPSImpl list = new RPSImpl();
        // The initial list comes from a different query than search does, so a search with an
        // empty keyword may not return the same rows.
        List<Status> result = list.getStatusRPS();
        this.listbox.setModel(new ListModelList(result));
    }

    @Listen("onClick = #searchButton")
    public void search() {
        String keyword = this.keywordBox.getValue();
        RPSImpl list = new RPSImpl();
        // The keyword is passed unchanged to getLovStatusByWhere.
        List<Status> result = list.getLovStatusByWhere(keyword);
        this.listbox.setModel(new ListModelList(result));
    }

    @Listen("onOK = #keywordBox")
    public void searchOnEnter() {
        String keyword = this.keywordBox.getValue();
        RPSImpl list = new RPSImpl();
        List<Status> result = list.getLovStatusByWhere(keyword);
        this.listbox.setModel(new ListModelList(result));
    }

    @Listen("onClick = #close")
    public void close() {
        win_list_perso_find_status.detach();
    }
    
    @Listen("onClick = #submit")
    public void submit() {
    	selected();
    }

    @Listen("onDoubleClick = #listbox")
    public void doubleClick() {
    	selected();
    }
    
    /**
     * Uses the first element of the model's selection set. An empty selection prompts the user and
     * keeps the dialog open.
     */
    void selected() {
    	final Set<Status> selection = ((Selectable)this.listbox.getModel()).getSelection();
    	if (selection == null || selection.isEmpty()) {
            Messagebox.show("Silahkan pilih dulu Status");
        }
        else {
            final Status selected = selection.iterator().next();
            final Path parent = new Path("/win_list_perso_dpa/win_list_perso_find");
            // An absolute path; if the find window is not open with this id, the lookup yields
            // null and the setValue below throws.
            final Textbox statusname = (Textbox) new Path(parent, "findStatusName").getComponent();
        
            statusname.setValue(selected.getStatusName());
            
            // The dialog closes only after the status name has been copied.
            win_list_perso_find_status.detach();
        }
    }
 
}
