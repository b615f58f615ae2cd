/*
 * Runs a pick-list popup of item KG rows. When the listbox is created it is filled from
 * RPSDPAImpl. The search button or Enter in the keyword box reloads it using the typed text.
 * Submit or a double-click copies the chosen row into three textboxes of the window at
 * /win_unassign_dpa and then closes the popup. Each query builds a fresh RPSDPAImpl and a new list
 * model, so no state is kept between loads except what the listbox shows.
 */
package id.my.berkah.rps.dpa.controller;

import id.my.berkah.rps.dpa.implement.RPSDPAImpl;
import id.my.berkah.rps.dpa.model.LovItemKgModel;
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

public class DPALovItemKgControllerUn extends SelectorComposer<Component> {
	private static final long serialVersionUID = 1L;
	private String[] global = ParameterGlobal.getParameterGlobal();
	
	/**
	 * Wired fields are injected by matching each field name to a component ID in the popup, so
	 * renaming either side breaks the injection.
	 */
	@Wire
	private Window	 				win_list_itemKg;
	@Wire
	Page 							pg_perso;
	@Wire
	private Textbox 				keywordBox;
	@Wire
	private Listbox 				listbox;

	   /**
	    * The first fill passes "%" rather than the keyword, so the list has rows before the user
	    * types anything.
	    */
	   @Listen("onCreate = #listbox")
	   public void initListBox() {
		   RPSDPAImpl list = new RPSDPAImpl();
			List<LovItemKgModel>	result = list.getListItemsKg("%");
			listbox.setModel(new ListModelList(result));    
	 }
	
	/**
	 * Installing a new model drops any selection made on the previous results; the keyword, even
	 * if empty, is passed through unchanged.
	 */
	@Listen("onClick = #searchButton")
	 public void search(){
		String keyword = keywordBox.getValue();
		RPSDPAImpl list = new RPSDPAImpl();
		List<LovItemKgModel>	result = list.getListItemsKg(keyword);
		listbox.setModel(new ListModelList(result));    
	 }
	
	/**
	 * Pressing Enter in the keyword box runs the same query as the search button.
	 */
	@Listen("onOK = #keywordBox")
	 public void searchOnEnter(){
		String keyword = keywordBox.getValue();
		RPSDPAImpl list = new RPSDPAImpl();
		List<LovItemKgModel> result = list.getListItemsKg(keyword);
		listbox.setModel(new ListModelList(result));    
	 }
	
	@Listen("onClick = #close")
	public void close(){
    	win_list_itemKg.detach();
    
	}
	
	@Listen("onClick = #submit")
	public void submit(){
	    	selected();
	}
	
	/**
	 * Submit and double-click share one handler, so both behave the same when no row is selected.
	 */
	@Listen("onDoubleClick = #listbox") 
	public void doubleClick(){
	    	selected();
	}

	
	
	@SuppressWarnings("unchecked")
	void selected() {
		// The cast holds because every load installs a ListModelList, which is Selectable. Only
		// the first element the set yields is used.
		Set<LovItemKgModel> selection = ((Selectable<LovItemKgModel>)listbox.getModel()).getSelection();
		if (selection != null && !selection.isEmpty()) {
			LovItemKgModel selected = selection.iterator().next();
			// The target fields are in another window, found by absolute path. That window must
			// already be on the page with these IDs, because each lookup result is used without a
			// check.
			Path parent = new Path("/win_unassign_dpa");
			Textbox ItemKgId 		= (Textbox)new Path(parent, "itemKgId").getComponent();
			Textbox ItemCode 		= (Textbox)new Path(parent, "itemCodeKg").getComponent();
			Textbox ItemDescription = (Textbox)new Path(parent, "itemDescriptionKg").getComponent();
			
			// The ID is turned into text for the textbox; for example, 42 becomes "42".
			ItemKgId.setValue(selected.getItemKgId().toString());
			ItemCode.setValue(selected.getItemCode());
			ItemDescription.setValue(selected.getItemDesc());
			// The popup is detached only after all three fields are written, so an exception while
			// copying leaves it open.
			win_list_itemKg.detach();
		} else {
			// With nothing selected, the popup stays open and a message box is shown instead.
			Messagebox.show("Silahkan pilih dulu Location");
		}
	}

}
