/*
 * Offers the item lookup for the unassign window: items come from RPSDPAImpl.getListItemsUn, first
 * with the keyword box's text at creation and then with its value on a search click or Enter.
 * selected(), shared by submit and double-click, copies the chosen item's id, code and description
 * into itemId, itemCode and itemDescription under /win_unassign_dpa and closes the popup.
 */
package id.my.berkah.rps.dpa.controller;

import id.my.berkah.rps.dpa.implement.RPSDPAImpl;
import id.my.berkah.rps.dpa.model.Items;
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

public class DPALovItemControllerUn extends SelectorComposer<Component> {
	private static final long serialVersionUID = 1L;

	private String[] global = ParameterGlobal.getParameterGlobal();
	/**
	 * Read from the first entry of the global array at construction, so an empty array would fail
	 * when the composer is created.
	 */
	String userId = global[0];
	@Wire
	private Window win_list_item;
	@Wire
	Page pg_perso;
	@Wire
	private Textbox keywordBox;
	@Wire
	private Listbox listbox;

	@Listen("onCreate = #listbox")
	public void initListBox() {
		
		RPSDPAImpl list = new RPSDPAImpl();
		List<Items> result = list.getListItemsUn(keywordBox.getText());
		listbox.setModel(new ListModelList(result));
	}

	@Listen("onClick = #searchButton")
	public void search() {
		String keyword = this.keywordBox.getValue();

		RPSDPAImpl list = new RPSDPAImpl();

		List<Items> result = list.getListItemsUn(keyword);
		listbox.setModel(new ListModelList(result));

	}
	
	@Listen("onOK = #keywordBox")
	public void searchOnEnter() {
		String keyword = this.keywordBox.getValue();
		
		RPSDPAImpl list = new RPSDPAImpl();
		
		List<Items> result = list.getListItemsUn(keyword);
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

			// This is an absolute path, so the unassign window must be open with all three text
			// boxes present.
			Path parent = new Path("/win_unassign_dpa");
			final Textbox itemId =   (Textbox) new Path(parent, "itemId").getComponent();
			
			final Textbox itemCode =   (Textbox) new Path(parent, "itemCode").getComponent();
			final Textbox itemDescription =   (Textbox) new Path(parent, "itemDescription").getComponent();
			itemId.setValue(selected.getItemId().toString());
			itemCode.setValue(selected.getItemCode());
			itemDescription.setValue(selected.getItemDescription());
			
			win_list_item.detach();
		} else {
			// An empty selection leaves the popup open and only shows a message box.
			Messagebox.show("Silahkan pilih dulu Item");
			
		}
	}
}
