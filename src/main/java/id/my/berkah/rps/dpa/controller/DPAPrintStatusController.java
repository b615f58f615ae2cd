/*
 * A lookup dialog for choosing a status on the print form. The listbox loads from
 * LovRPSImpl.getStatusAll and is refiltered through getStatusByWhere on a search click or Enter.
 * The chosen status name is written into printStatusName of
 * /win_list_perso_dpa/win_list_perso_print, and the dialog then detaches.
 */
package id.my.berkah.rps.dpa.controller;

import id.my.berkah.rps.implement.LovRPSImpl;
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

public class DPAPrintStatusController
    extends SelectorComposer<Component>
{
    private static final long serialVersionUID = 1L;

    @Wire("#win_list_perso_print_status")
    private Window win_list_perso_print_status;

    @Wire("#keywordBox")
    private Textbox keywordBox;

    @Wire("#listbox")
    private Listbox listbox;

    @Listen("onCreate = #listbox")
    public void initListBox() {
        LovRPSImpl list = new LovRPSImpl();
        // Takes no argument, unlike the search path, which passes the keyword.
        List<Status> result = list.getStatusAll();
        this.listbox.setModel(new ListModelList(result));
    }

    @Listen("onClick = #searchButton")
    public void search() {
        String keyword = this.keywordBox.getValue();
        LovRPSImpl list = new LovRPSImpl();
        // The keyword is passed as typed; any matching rules belong to getStatusByWhere.
        List<Status> result = list.getStatusByWhere(keyword);
        this.listbox.setModel(new ListModelList(result));
    }

    @Listen("onOK = #keywordBox")
    public void searchOnEnter() {
        String keyword = this.keywordBox.getValue();
        LovRPSImpl list = new LovRPSImpl();
        List<Status> result = list.getStatusByWhere(keyword);
        this.listbox.setModel(new ListModelList(result));
    }

    @Listen("onClick = #close")
    public void close() {
        win_list_perso_print_status.detach();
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
     * Reads the selection from the current model and uses the first element the iterator returns.
     * With no selection it shows a prompt and leaves the dialog open.
     */
    void selected() {
    	final Set<Status> selection = ((Selectable)this.listbox.getModel()).getSelection();
    	if (selection == null || selection.isEmpty()) {
            Messagebox.show("Silahkan pilih dulu Status");
        }
        else {
            final Status selected = selection.iterator().next();
            // The print window must be open under this absolute path, otherwise getComponent
            // yields null and setValue fails.
            final Path parent = new Path("/win_list_perso_dpa/win_list_perso_print");
            final Textbox statusname = (Textbox) new Path(parent, "printStatusName").getComponent();
        
            // Only the status name is copied back, not any id of the status.
            statusname.setValue(selected.getStatusName());
            
            // Detaching happens only on the success branch, after the field has been written.
            win_list_perso_print_status.detach();
        }
    }
 
}
