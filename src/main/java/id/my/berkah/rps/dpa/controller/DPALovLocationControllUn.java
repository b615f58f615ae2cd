/*
 * Runs a location pick-list popup for the unassign screen. When the listbox is created it is
 * loaded with getListLocationLOV, and searches from the button or Enter reload it with
 * getListLovLocation and the keyword. Submit or a double-click copies the chosen location's ID,
 * code and description into the window at /win_unassign_dpa, then detaches the popup.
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

public class DPALovLocationControllUn extends SelectorComposer<Component> {
	private static final long serialVersionUID = 1L;
	private String[] global = ParameterGlobal.getParameterGlobal();
	/**
	 * The wired fields get the popup components whose IDs match these names.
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
	    * The first load goes through getListLocationLOV with "%%", while searches use
	    * getListLovLocation, so the two lists can come from different queries.
	    */
	   @Listen("onCreate = #listbox")
	   public void initListBox() {
		   RPSDPAImpl list = new RPSDPAImpl();
			List<LovMasterLocation> result = list.getListLocationLOV("%%"); 
			listbox.setModel(new ListModelList(result));    
	 }
	
	/**
	 * A new ListModelList replaces the old model, so a selection made before searching is lost.
	 */
	@Listen("onClick = #searchButton")
	 public void search(){
		String keyword = keywordBox.getValue();
		RPSDPAImpl list = new RPSDPAImpl();
		List<LovMasterLocation> result = list.getListLovLocation(keyword);
		listbox.setModel(new ListModelList(result));    
	 }
	
	/**
	 * Enter in the keyword box triggers the same lookup as the search button.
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
	 * Double-clicking a row reuses the submit logic.
	 */
	@Listen("onDoubleClick = #listbox") 
	public void doubleClick(){
		selected();
	}
	
	@SuppressWarnings("unchecked")
	void selected() {
		// Every model installed here is a ListModelList, which makes the Selectable cast valid.
		// Only the first selected element is taken.
		Set<LovMasterLocation> selection = ((Selectable<LovMasterLocation>)listbox.getModel()).getSelection();
		if (selection != null && !selection.isEmpty()) {
			LovMasterLocation selected = selection.iterator().next();
			// Unlike the assign variant, the target is the top-level window /win_unassign_dpa. It
			// must exist with these child IDs, since the textboxes are used without a null check.
			Path parent = new Path("/win_unassign_dpa");
			Textbox locId = (Textbox)new Path(parent, "locationId").getComponent();
			Textbox locCode = (Textbox)new Path(parent, "locationCode").getComponent();
			Textbox locDescription = (Textbox)new Path(parent, "locationDesc").getComponent();
			// The ID is converted with toString so it fits the text field.
			locId.setValue(selected.getLocationId().toString());
			locCode.setValue(selected.getLocationCode());
			locDescription.setValue(selected.getLocationDesc());
			// The popup is detached after the three fields are set, so a failure while copying
			// keeps it visible.
			win_master_location.detach();
		} else {
			// When no row is chosen, a message box appears and nothing is written.
			Messagebox.show("Silahkan pilih dulu Location");
		}
	}

}
