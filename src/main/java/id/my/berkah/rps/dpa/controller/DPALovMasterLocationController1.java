/*
 * Runs a location pick-list popup for the assign screen in which the initial load and every search
 * use the same RPSDPAImpl.getListLovLocation call. The initial load passes an empty keyword; later
 * loads pass the typed one. Submit or a double-click writes the chosen location into
 * /win_list_assign_dpa/win_assign_dpa and closes the popup.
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

public class DPALovMasterLocationController1 extends SelectorComposer<Component>{

	private static final long			serialVersionUID = 1L;
	private String[] global = ParameterGlobal.getParameterGlobal();
	/**
	 * Fields are injected from popup components with the same IDs as the field names.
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
	    * The initial load passes an empty string, so the first list comes from the same query as a
	    * search with a blank keyword box.
	    */
	   @Listen("onCreate = #listbox")
	   public void initListBox() {
		   RPSDPAImpl list = new RPSDPAImpl();
			List<LovMasterLocation> result = list.getListLovLocation(""); 
			listbox.setModel(new ListModelList(result));    
	 }
	
	/**
	 * Each search installs a new model, and with it any previous selection is gone.
	 */
	@Listen("onClick = #searchButton")
	 public void search(){
		String keyword = keywordBox.getValue();
		RPSDPAImpl list = new RPSDPAImpl();
		List<LovMasterLocation> result = list.getListLovLocation(keyword);
		listbox.setModel(new ListModelList(result));    
	 }
	
	/**
	 * Enter in the keyword box is handled exactly like the search button.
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
	 * Double-click and submit both end in the same selection handler.
	 */
	@Listen("onDoubleClick = #listbox") 
	public void doubleClick(){
		selected();
	}
	
	@SuppressWarnings("unchecked")
	void selected() {
		// The Selectable cast works because every model set here is a ListModelList. When several
		// rows are selected, the first one the set yields wins.
		Set<LovMasterLocation> selection = ((Selectable<LovMasterLocation>)listbox.getModel()).getSelection();
		if (selection != null && !selection.isEmpty()) {
			LovMasterLocation selected = selection.iterator().next();
			// The absolute path points at the assign window nested in its list window. These
			// components must be present, because each lookup result is dereferenced straight
			// away.
			Path parent = new Path("/win_list_assign_dpa/win_assign_dpa");
			Textbox locId = (Textbox)new Path(parent, "locationId").getComponent();
			Textbox locCode = (Textbox)new Path(parent, "locationCode").getComponent();
			Textbox locDescription = (Textbox)new Path(parent, "locationDesc").getComponent();
			// getLocationId is passed to the textbox without conversion, since Textbox.setValue
			// accepts it here as it is.
			locId.setValue(selected.getLocationId());
			locCode.setValue(selected.getLocationCode());
			locDescription.setValue(selected.getLocationDesc());
			// The popup is removed only once all fields are written.
			win_master_location.detach();
		} else {
			// If nothing is selected, a message box is shown and the popup stays open.
			Messagebox.show("Silahkan pilih dulu Location");
		}
	}

}
