/*
 * A lookup dialog for choosing a business unit on the print form. The listbox loads every unit
 * from LovImpl.selectBUAll, and search narrows it with selectBUByWhere. Both calls are scoped by
 * the user id and responsibility id that are taken from the global parameter array. On submit or
 * double-click, the chosen unit's code is written into printBuCode of
 * /win_list_perso_dpa/win_list_perso_print, and the dialog is detached.
 */
package id.my.berkah.rps.dpa.controller;

import id.my.berkah.util.ParameterGlobal;
import id.my.berkah.util.implement.LovImpl;
import id.my.berkah.util.model.LovBusinessUnit;
import id.my.berkah.util.model.ParamBU;

import java.math.BigInteger;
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

public class DPAPrintBusinessController
    extends SelectorComposer<Component>
{
    private static final long serialVersionUID = 1L;
    /**
     * Read once when the composer is created. Index 0 is used as the user id and index 2 as the
     * responsibility id. Each is parsed with new BigInteger, so a non-numeric or null entry makes
     * every query handler below throw before anything is loaded.
     */
    private String[] global = ParameterGlobal.getParameterGlobal();

    @Wire("#win_list_perso_print_bu")
    private Window win_list_perso_print_bu;

    @Wire("#keywordBox")
    private Textbox keywordBox;

    @Wire("#listbox")
    private Listbox listbox;

    @Listen("onCreate = #listbox")
    public void initListBox() {
        LovImpl list = new LovImpl();
        ParamBU param = new ParamBU();
        param.setUserId(new BigInteger(global[0]));
        param.setResponsibilityId(new BigInteger(global[2]));
        // The initial load sets no bu code, so only the user and responsibility scope is applied.
        List<LovBusinessUnit> result = list.selectBUAll(param);
        this.listbox.setModel(new ListModelList(result));
    }

    @Listen("onClick = #searchButton")
    public void search() {
        String keyword = this.keywordBox.getValue();
        LovImpl list = new LovImpl();
        ParamBU param = new ParamBU();
        param.setUserId(new BigInteger(global[0]));
        param.setResponsibilityId(new BigInteger(global[2]));
        // The keyword goes in as the bu code filter, passed as typed with no trimming or wildcard
        // added.
        param.setBuCode(keyword);
        List<LovBusinessUnit> result = list.selectBUByWhere(param);
        this.listbox.setModel(new ListModelList(result));
    }

    @Listen("onOK = #keywordBox")
    public void searchOnEnter() {
        // Enter in keywordBox runs exactly the same scoped query as the search button.
        String keyword = this.keywordBox.getValue();
        LovImpl list = new LovImpl();
        ParamBU param = new ParamBU();
        param.setUserId(new BigInteger(global[0]));
        param.setResponsibilityId(new BigInteger(global[2]));
        param.setBuCode(keyword);
        List<LovBusinessUnit> result = list.selectBUByWhere(param);
        this.listbox.setModel(new ListModelList(result));
    }

    @Listen("onClick = #close")
    public void close() {
        win_list_perso_print_bu.detach();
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
     * The first element from the model's selection set is used. An empty selection only shows a
     * prompt and keeps the dialog open.
     */
    void selected() {
    	final Set<LovBusinessUnit> selection = ((Selectable)this.listbox.getModel()).getSelection();
    	if (selection == null || selection.isEmpty()) {
            Messagebox.show("Silahkan pilih dulu Business Unit");
        }
        else {
            final LovBusinessUnit selected = selection.iterator().next();
            // This targets the same print window that DPAPrintStatusController writes to, but a
            // different field of it.
            final Path parent = new Path("/win_list_perso_dpa/win_list_perso_print");
            final Textbox bucode = (Textbox) new Path(parent, "printBuCode").getComponent();
        
            // Only the bu code is copied back; no other column of the chosen unit reaches the
            // print form.
            bucode.setValue(selected.getBuCode());
            
            win_list_perso_print_bu.detach();
        }
    }
 
}
