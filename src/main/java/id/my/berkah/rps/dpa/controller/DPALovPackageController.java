/*
 * Runs a package pick-list popup for the assign screen. When the listbox is created it is filled
 * through RPSDPAImpl.getListPackets with "%", and the search button or Enter reloads it with the
 * keyword. Submit or a double-click copies the package's ID, code and name into textboxes and its
 * value into an Intbox inside /win_list_assign_dpa/win_assign_dpa, then closes the popup.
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

public class DPALovPackageController extends SelectorComposer<Component> {

	
	private static final long	serialVersionUID = 1L;
	private String[] 	global 	= ParameterGlobal.getParameterGlobal();
	
	/**
	 * Each wired field receives the popup component whose ID matches its name.
	 */
	@Wire
	private Window 				win_list_package;
	@Wire
	Page 						pg_perso;
	@Wire
	private Textbox 			keywordBox;
	@Wire
	private Listbox 			listbox;
	
	   /**
	    * The first load uses "%" as its argument, so the list is filled before any keyword is
	    * entered.
	    */
	   @Listen("onCreate = #listbox")
	   public void initListBox() {
		   RPSDPAImpl list = new RPSDPAImpl();
		  List<Packets>	result = list.getListPackets("%"); 
			listbox.setModel(new ListModelList(result));    
	 }
	
	/**
	 * A fresh model is installed on each search, which drops the previous selection.
	 */
	@Listen("onClick = #searchButton")
	 public void search(){
		String keyword = keywordBox.getValue();
		RPSDPAImpl list = new RPSDPAImpl();
		List<Packets> result = list.getListPackets(keyword);
		listbox.setModel(new ListModelList(result));    
	 }
	/**
	 * Pressing Enter in the keyword box runs the same package query as the button.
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
	 * A double-click takes the same path as submit, including the empty-selection message.
	 */
	@Listen("onDoubleClick = #listbox") 
	public void doubleClick(){
		selected();
   }
	
	@SuppressWarnings("unchecked")
	void selected() {
		// The cast is valid because models here are always ListModelList. Only the first element
		// of the selection set is used.
		Set<Packets> selection = ((Selectable<Packets>)listbox.getModel()).getSelection();
		if (selection != null && !selection.isEmpty()) {
			Packets selected = selection.iterator().next();
			// The target textboxes and Intbox belong to the nested assign window, which must be
			// open with these IDs, since the lookups are not checked for null.
			Path parent = new Path("/win_list_assign_dpa/win_assign_dpa");
			Textbox packageId = (Textbox)new Path(parent, "packageId").getComponent();
			Textbox packageCode = (Textbox)new Path(parent, "packageCode").getComponent();
			Textbox packageName = (Textbox)new Path(parent, "packageName").getComponent();
			Intbox packageValue	= (Intbox)new Path(parent, "packageValue").getComponent();
			
			packageId.setValue(selected.getPackageId().toString());
			packageCode.setValue(selected.getPackageCode());
			packageName.setValue(selected.getPackageDescription());
			// The package value comes as a string and is parsed for the Intbox; for example,
			// "1500" becomes 1500. A non-numeric or null value makes parseInt throw before the
			// popup is closed.
			packageValue.setValue(Integer.parseInt(selected.getPacketValue()));
			// The popup is detached last, after all four fields have been set.
			win_list_package.detach();
		} else {
			// With no selection, a message box asks for a package and the popup remains.
			Messagebox.show("Silahkan pilih dulu Package");
		}
	}

}
