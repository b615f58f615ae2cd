/*
 * Provides an item lookup popup for the assign window: the list box is filled from
 * RPSDPAImpl.getListItems using the keyword box text, and is reloaded on a search click or Enter.
 * Enter first reads packageId from the assign window and passes it to getItemCode through a
 * paramLevelIdModel before running the keyword query. Submit and double-click share selected(),
 * which writes the chosen item's id, code and description back and closes the popup.
 */
package id.my.berkah.rps.dpa.controller;

import id.my.berkah.rps.dpa.implement.RPSDPAImpl;
import id.my.berkah.rps.dpa.model.Items;
import id.my.berkah.rps.dpa.model.paramLevelIdModel;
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

public class DPALovItemController extends SelectorComposer<Component> {
	private static final long serialVersionUID = 1L;

	private String[] global = ParameterGlobal.getParameterGlobal();
	/**
	 * Taken from the first element of the global array when the composer is built, so that array
	 * must hold at least one entry.
	 */
	String userId = global[0];
	@Wire
	private Window win_list_item;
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
		// The initial load passes whatever text the keyword box has at creation, with no "%"
		// default.
		List<Items> result = list.getListItems(keywordBox.getText());
		listbox.setModel(new ListModelList(result));
	}

	@Listen("onClick = #searchButton")
	public void search() {
		String keyword = this.keywordBox.getValue();

		RPSDPAImpl list = new RPSDPAImpl();

		List<Items> result = list.getListItems(keyword);
		listbox.setModel(new ListModelList(result));

	}
	
	@Listen("onOK = #keywordBox")
	public void searchOnEnter() {
		 // This is resolved before the search, so Enter needs /win_list_assign_dpa/win_assign_dpa
		 // to be open with a packageId text box.
		 Path parent = new Path("/win_list_assign_dpa/win_assign_dpa");
			final Textbox txtPaketId =   (Textbox) new Path(parent, "packageId").getComponent();
			
		String keyword = this.keywordBox.getValue();
		
		RPSDPAImpl list = new RPSDPAImpl();
		paramLevelIdModel par = new paramLevelIdModel();
		par.setPaketId(txtPaketId.getText());
		list.getItemCode(par);
		
		List<Items> result = list.getListItems(keyword);
		listbox.setModel(new ListModelList(result));
	}

	@Listen("onClick = #close")
	public void close() {
		win_list_item.detach();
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
		Set<Items> selection 
        	= ((Selectable<Items>)listbox.getModel()).getSelection();
		if(selection != null && !selection.isEmpty()){
			Items selected = selection.iterator().next();

			Path parent = new Path("/win_list_assign_dpa/win_assign_dpa");
			final Textbox itemId =   (Textbox) new Path(parent, "itemId").getComponent();
			
			final Textbox itemCode =   (Textbox) new Path(parent, "itemCode").getComponent();
			final Textbox itemDescription =   (Textbox) new Path(parent, "itemDescription").getComponent();
			// getItemId is turned into text with toString for the itemId box.
			itemId.setValue(selected.getItemId().toString());
			itemCode.setValue(selected.getItemCode());
			itemDescription.setValue(selected.getItemDescription());
			
			win_list_item.detach();
		} else {
			// With nothing selected the popup stays open and a message box is shown.
			Messagebox.show("Silahkan pilih dulu Item");
			
		}
	}
}
