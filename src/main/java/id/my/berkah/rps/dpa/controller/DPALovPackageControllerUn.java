/*
 * Runs a package pick-list popup for the unassign screen. When the listbox is created it is filled
 * with getListPackets("%"), and the search button or Enter requeries with the keyword text. Submit
 * or a double-click copies the selected package into three textboxes and one Intbox of the window
 * at /win_unassign_dpa, then detaches the popup.
 */
package id.my.berkah.rps.dpa.controller;

import id.my.berkah.rps.dpa.implement.RPSDPAImpl;
import id.my.berkah.rps.dpa.model.Packets;
import id.my.berkah.util.ParameterGlobal;

import java.util.List;
import java.util.Set;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Page;
import org.zkoss.zk.ui.Path;
import org.zkoss.zk.ui.select.SelectorComposer;
import org.zkoss.zk.ui.select.annotation.Listen;
import org.zkoss.zk.ui.select.annotation.Wire;
import org.zkoss.zul.Intbox;
import org.zkoss.zul.ListModelList;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Messagebox;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Window;
import org.zkoss.zul.ext.Selectable;

public class DPALovPackageControllerUn extends SelectorComposer<Component> {

	
	private static final long serialVersionUID = 1L;
	private String[] global = ParameterGlobal.getParameterGlobal();
	
	/**
	 * Wired fields are bound by ID, so each name must match a component in the popup.
	 */
	@Wire
	private Window 	win_list_package;
	@Wire
	Page 								pg_perso;
	@Wire
	private Textbox 					keywordBox;
	@Wire
	private Listbox 					listbox;
	
	   /**
	    * The initial query uses "%" in place of user input, so the list shows rows before any
	    * search.
	    */
	   @Listen("onCreate = #listbox")
	   public void initListBox() {
		   RPSDPAImpl list = new RPSDPAImpl();
		  List<Packets>	result = list.getListPackets("%"); 
			listbox.setModel(new ListModelList(result));    
	 }
	
	/**
	 * Replacing the model on every search clears whatever was selected before.
	 */
	@Listen("onClick = #searchButton")
	 public void search(){
		String keyword = keywordBox.getValue();
		RPSDPAImpl list = new RPSDPAImpl();
		List<Packets> result = list.getListPackets(keyword);
		listbox.setModel(new ListModelList(result));    
	 }
	/**
	 * Enter in the keyword box runs the same search as the button.
	 */
	@Listen("onOK = #keywordBox")
	 public void searchOnEnter(){
		String keyword = keywordBox.getValue();
		RPSDPAImpl list = new RPSDPAImpl();
		List<Packets> result = list.getListPackets(keyword);
		listbox.setModel(new ListModelList(result));    
	 }
	
	@Listen("onClick = #close")
    public void close(){
    	win_list_package.detach();
    
    }
	@Listen("onClick = #submit")
    public void submit(){
		selected();
    }

	/**
	 * A double-click uses the same selection logic as the submit button.
	 */
	@Listen("onDoubleClick = #listbox") 
	public void doubleClick(){
		selected();
   }
	
	@SuppressWarnings("unchecked")
	void selected() {
		// Because every model set here is a ListModelList, the Selectable cast succeeds. If more
		// than one row is selected, only the first the set yields is copied.
		Set<Packets> selection = ((Selectable<Packets>)listbox.getModel()).getSelection();
		if (selection != null && !selection.isEmpty()) {
			Packets selected = selection.iterator().next();
			// The fields are looked up in the top-level /win_unassign_dpa window. It must exist
			// with these IDs, since each result is used without a check.
			Path parent = new Path("/win_unassign_dpa");
			Textbox packageId = (Textbox)new Path(parent, "packageId").getComponent();
			Textbox packageCode = (Textbox)new Path(parent, "packageCode").getComponent();
			Textbox packageName = (Textbox)new Path(parent, "packageName").getComponent();
			Intbox packageValue	= (Intbox)new Path(parent, "packageValue").getComponent();
			
			packageId.setValue(selected.getPackageId().toString());
			packageCode.setValue(selected.getPackageCode());
			packageName.setValue(selected.getPackageDescription());
			// The string value is converted with parseInt; for example, "250" becomes 250 in the
			// Intbox. An unparsable or null value throws here, and the popup then stays open.
			packageValue.setValue(Integer.parseInt(selected.getPacketValue()));
			// Detaching comes only after every field has been filled.
			win_list_package.detach();
		} else {
			// If no package is selected, a message box is shown and no field is changed.
			Messagebox.show("Silahkan pilih dulu Package");
		}
	}

}
