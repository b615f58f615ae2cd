/*
 * Runs a location pick-list popup for the assign screen. When the listbox is created it is filled
 * through RPSDPAImpl.getListLocationLOV, while the search button and Enter in the keyword box
 * reload it through getListLovLocation with the typed text. Submit or a double-click writes the
 * selected location into three textboxes of the nested window /win_list_assign_dpa/win_assign_dpa
 * and closes the popup.
 */
package id.my.berkah.rps.dpa.controller;

import id.my.berkah.rps.dpa.implement.RPSDPAImpl;
import id.my.berkah.rps.dpa.model.LovMasterLocation;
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

public class DPALovLocationControll  extends SelectorComposer<Component>{

	private static final long			serialVersionUID = 1L;
	private String[] global = ParameterGlobal.getParameterGlobal();
	/**
	 * Each wired field is bound to the component whose ID equals the field name.
	 */
	@Wire
	private Window 						win_master_location;
	@Wire
	Page 								pg_perso;
	@Wire
	private Textbox 					keywordBox;
	@Wire
	private Listbox 					listbox;

	   /**
	    * The initial fill and later searches call different RPSDPAImpl methods, so a change to one
	    * query does not affect the other.
	    */
	   @Listen("onCreate = #listbox")
	   public void initListBox() {
		   RPSDPAImpl list = new RPSDPAImpl();
			List<LovMasterLocation> result = list.getListLocationLOV("%%"); 
			listbox.setModel(new ListModelList(result));    
	 }
	
	/**
	 * Every search swaps in a new model, which clears any earlier selection.
	 */
	@Listen("onClick = #searchButton")
	 public void search(){
		String keyword = keywordBox.getValue();
		RPSDPAImpl list = new RPSDPAImpl();
		List<LovMasterLocation> result = list.getListLovLocation(keyword);
		listbox.setModel(new ListModelList(result));    
	 }
	
	/**
	 * Enter in the keyword box reruns the same query as the search button.
	 */
	@Listen("onOK = #keywordBox")
	 public void searchOnEnter(){
		String keyword = keywordBox.getValue();
		RPSDPAImpl list = new RPSDPAImpl();
		List<LovMasterLocation> result = list.getListLovLocation(keyword);
		listbox.setModel(new ListModelList(result));    
	 }
	
	@Listen("onClick = #close")
	public void close(){
    	win_master_location.detach();
    
	}
	
	@Listen("onClick = #submit")
	public void submit(){
		selected();
	}
	
	/**
	 * A double-click on a row goes through the same path as the submit button.
	 */
	@Listen("onDoubleClick = #listbox") 
	public void doubleClick(){
		selected();
	}
	
	@SuppressWarnings("unchecked")
	void selected() {
		// The cast relies on the model being a ListModelList, which is Selectable. If several rows
		// are selected, only the first one the set returns is copied.
		Set<LovMasterLocation> selection = ((Selectable<LovMasterLocation>)listbox.getModel()).getSelection();
		if (selection != null && !selection.isEmpty()) {
			LovMasterLocation selected = selection.iterator().next();
			// The path reaches the assign window nested inside its list window. Both must be open
			// with these IDs, since the found textboxes are used directly.
			Path parent = new Path("/win_list_assign_dpa/win_assign_dpa");
			Textbox locId = (Textbox)new Path(parent, "locationId").getComponent();
			Textbox locCode = (Textbox)new Path(parent, "locationCode").getComponent();
			Textbox locDescription = (Textbox)new Path(parent, "locationDesc").getComponent();
			// The location ID is passed through toString before it goes into the textbox.
			locId.setValue(selected.getLocationId().toString());
			locCode.setValue(selected.getLocationCode());
			locDescription.setValue(selected.getLocationDesc());
			// Closing happens last, so the popup disappears only after every field has been
			// filled.
			win_master_location.detach();
		} else {
			// Without a selection, the popup remains open and shows a message box.
			Messagebox.show("Silahkan pilih dulu Location");
		}
	}

}
