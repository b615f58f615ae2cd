/*
 * Backs the itemKg lookup popup for the assign window: rows come from RPSDPAImpl.getListItemsKg,
 * first with "%" and afterwards with the keyword on a search click or Enter. selected(), called by
 * submit and double-click, writes the chosen row's id, code and description into itemKgId,
 * itemCodeKg and itemDescriptionKg under /win_list_assign_dpa/win_assign_dpa and detaches this
 * popup.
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

public class DPALovItemKgController extends SelectorComposer<Component> {
	private static final long serialVersionUID = 1L;

	private String[] global = ParameterGlobal.getParameterGlobal();

	@Wire
	private Window win_list_itemKg;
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

		// The opening list asks for "%" instead of reading the keyword box.
		List<LovItemKgModel> result = list.getListItemsKg("%");
		listbox.setModel(new ListModelList(result));
	}

	@Listen("onClick = #searchButton")
	public void search() {
		String keyword = this.keywordBox.getValue();

		RPSDPAImpl list = new RPSDPAImpl();

		List<LovItemKgModel> result = list.getListItemsKg(keyword);
		listbox.setModel(new ListModelList(result));

	}
	
	@Listen("onOK = #keywordBox")
	public void searchOnEnter() {
		String keyword = this.keywordBox.getValue();
		
		RPSDPAImpl list = new RPSDPAImpl();
		
		List<LovItemKgModel> result = list.getListItemsKg(keyword);
		listbox.setModel(new ListModelList(result));
	}

	@Listen("onClick = #close")
	public void close() {
		win_list_itemKg.detach();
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
		Set<LovItemKgModel> selection 
        	= ((Selectable<LovItemKgModel>)listbox.getModel()).getSelection();
		if(selection != null && !selection.isEmpty()){
			LovItemKgModel selected = selection.iterator().next();
			
			
			// Because the path is nested, both the assign-list window and the assign window inside
			// it must be open.
			Path parent = new Path("/win_list_assign_dpa/win_assign_dpa");
			final Textbox ItemKgId =   (Textbox) new Path(parent, "itemKgId").getComponent();
			
			final Textbox ItemCode =   (Textbox) new Path(parent, "itemCodeKg").getComponent();
			final Textbox ItemDescription =   (Textbox) new Path(parent, "itemDescriptionKg").getComponent();
			// The id is copied as its toString text; the other two fields go in as returned.
			ItemKgId.setValue(selected.getItemKgId().toString());
			ItemCode.setValue(selected.getItemCode());
			ItemDescription.setValue(selected.getItemDesc());
			
			win_list_itemKg.detach();
		} else {
			// With nothing chosen the popup stays open and only a message box is shown.
			Messagebox.show("Silahkan pilih dulu Location");
			
		}
	}
}
