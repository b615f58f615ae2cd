/*
 * Drives an assign-number lookup popup: the list box is filled from RPSDPAImpl.getLovAssignNumber
 * when created and on each search click, and choosing a row copies its number into the
 * assignNumber text box of the window at /win_unassign_dpa, then closes the popup. Each load
 * builds a fresh RPSDPAImpl and a new ListModelList, so any earlier selection is lost.
 */
package id.my.berkah.rps.dpa.controller;

import id.my.berkah.rps.dpa.implement.RPSDPAImpl;
import id.my.berkah.rps.dpa.model.LovAssignNumberParam;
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
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Window;
import org.zkoss.zul.ext.Selectable;

public class DPALovAssignNumberCTRL extends SelectorComposer<Component>{
	private static final long serialVersionUID = 1L;
	
	private String[] global = ParameterGlobal.getParameterGlobal();
	
	
	/**
	 * Read and written only through the accessors below; inside this class the bare name resolves
	 * to this field, not to the type.
	 */
	DPAUnassignController DPAUnassignController;

	public String[] getGlobal() {
		return global;
	}

	public void setGlobal(String[] global) {
		this.global = global;
	}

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
		// Whatever the keyword box holds at creation is passed unchanged as the filter, with no
		// "%" default.
		String desc = keywordBox.getText();
		List<LovAssignNumberParam> result = list.getLovAssignNumber(desc);
		listbox.setModel(new ListModelList(result));
	}
	@Listen("onClick = #searchButton")
	public void search(){
		RPSDPAImpl list = new RPSDPAImpl();
		String desc = this.keywordBox.getText();
		List<LovAssignNumberParam> result = list.getLovAssignNumber(desc);
		listbox.setModel(new ListModelList(result));
	}
	
	@Listen("onClick=#submit")
	public void submit(){
		// The cast holds because both loaders install a ListModelList, which implements
		// Selectable; only the first element from the set's iterator is used.
		Set<LovAssignNumberParam> selection 
        	= ((Selectable<LovAssignNumberParam>)listbox.getModel()).getSelection();
		if(selection != null && !selection.isEmpty()){
			LovAssignNumberParam selected = selection.iterator().next();
			String number = selected.getAssignnumber();
			// This is an absolute path from the desktop root, so the unassign window must be open
			// and own a text box with id assignNumber.
			Path parent = new Path("/win_unassign_dpa");
			final Textbox assignNumber =   (Textbox) new Path(parent, "assignNumber").getComponent();
			assignNumber.setText(number);
			win_list_assignNumber.detach();
		}
	}
	@Listen("onDoubleClick=#listbox")
	public void doubleClick(){
		// Same steps as submit. With an empty selection neither handler copies anything or shows a
		// message, and the popup stays open.
		Set<LovAssignNumberParam> selection 
        	= ((Selectable<LovAssignNumberParam>)listbox.getModel()).getSelection();
		if(selection != null && !selection.isEmpty()){
			LovAssignNumberParam selected = selection.iterator().next();
			String number = selected.getAssignnumber();
			Path parent = new Path("/win_unassign_dpa");
			final Textbox assignNumber =   (Textbox) new Path(parent, "assignNumber").getComponent();
			assignNumber.setText(number);			
			win_list_assignNumber.detach();
		}
	}
	@Listen("onClick=#close")
	public void tutup(){
		win_list_assignNumber.detach();
	}
}
