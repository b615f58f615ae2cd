/*
 * Runs a popup for picking an assign number: the list box starts with
 * RPSDPAImpl.getListAssignNumber("%"), and a search click or Enter in the keyword box reloads it
 * with the typed keyword. Submit and double-click both go through selected(), which writes the
 * chosen row's number and id into the assignNumber and assignId text boxes of the
 * /win_unassign_dpa window and closes the popup.
 */
package id.my.berkah.rps.dpa.controller;

import id.my.berkah.rps.dpa.implement.RPSDPAImpl;
import id.my.berkah.rps.dpa.model.LovAssignNumberModel;
import id.my.berkah.util.ParameterGlobal;

import java.util.List;
import java.util.Set;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Page;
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

public class DPALovAssignNumberController extends SelectorComposer<Component>{
	private static final long serialVersionUID = 1L;
	
	private String[] global = ParameterGlobal.getParameterGlobal();
	

	DPAUnassignController DPAUnassignController;

	public DPAUnassignController getDPAUnassignController() {
		return DPAUnassignController;
	}

	public void setDPAUnassignController(
			DPAUnassignController dPAUnassignController) {
		DPAUnassignController = dPAUnassignController;
	}

	@Wire
    private Window win_list_assignNumber;
	@Wire
	Page pg_perso;
	@Wire
	private Textbox keywordBox;
	@Wire
	private Listbox listbox;
	
	@Listen("onCreate = #listbox")
	public void initListBox() {
		RPSDPAImpl list = new RPSDPAImpl();
		
		// The initial load passes "%" rather than the keyword box text, so the first list does not
		// depend on what the box holds.
		List<LovAssignNumberModel> result = list.getListAssignNumber("%");
		listbox.setModel(new ListModelList(result));
	}
	@Listen("onClick = #searchButton")
	public void search(){
		// getValue returns the box's current text, which goes to the query as typed; this method
		// trims nothing and adds no wildcards.
		String keyword = this.keywordBox.getValue();
		RPSDPAImpl list = new RPSDPAImpl();
		List<LovAssignNumberModel> result = list.getListAssignNumber(keyword);
		listbox.setModel(new ListModelList(result));
	}
	
	@Listen("onOK = #keywordBox")
	public void searchOnEnter() {
		// Fires on Enter in the keyword box and repeats the search click, so either gesture
		// refreshes the list.
		String keyword = this.keywordBox.getValue();
		RPSDPAImpl list = new RPSDPAImpl();
		List<LovAssignNumberModel> result = list.getListAssignNumber(keyword);
		listbox.setModel(new ListModelList(result));
	}
	
	@Listen("onClick = #close")
	public void close() {
		win_list_assignNumber.detach();
	}
	
	@Listen("onClick = #submit")
	public void submit() {
		selected();	
	}
	

	@Listen("onDoubleClick = #listbox")
	public void doubleClick() {
		selected();
	}
	
	@SuppressWarnings("unchecked")
	void selected() {
		Set<LovAssignNumberModel> selection 
        	= ((Selectable<LovAssignNumberModel>)listbox.getModel()).getSelection();
		if(selection != null && !selection.isEmpty()){
			LovAssignNumberModel selected = selection.iterator().next();
			
			
			Path parent = new Path("/win_unassign_dpa");
			// Both lookups use absolute paths under /win_unassign_dpa, so they need that
			// window to be open.
			final Textbox assignNumber =   (Textbox) new Path(parent, "assignNumber").getComponent();
			
			final Textbox assignId =   (Textbox) new Path(parent, "assignId").getComponent();
			assignNumber.setValue(selected.getAssignNumber());
			// The id is copied as its toString form. The popup closes only after both boxes are
			// filled.
			assignId.setValue(selected.getAssignId().toString());
			
			win_list_assignNumber.detach();
		} else {
			// With nothing selected the popup stays open and only a message box is shown.
			Messagebox.show("Silahkan pilih dulu Location");
			
		}
	}	
}
