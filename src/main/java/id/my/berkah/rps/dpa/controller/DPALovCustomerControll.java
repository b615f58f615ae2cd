/*
 * Serves a customer lookup popup for the assign window: it lists customers from
 * RPSDPAImpl.getListCustomer, starting with "%" and reloading with the keyword on a search click
 * or Enter. Submit and double-click share selected(), which copies the chosen customer's id, code
 * and description into custId, customerGroupCode and customerGroupDescription under
 * /win_list_assign_dpa/win_assign_dpa and then closes the popup.
 */
package id.my.berkah.rps.dpa.controller;

import id.my.berkah.rps.dpa.implement.RPSDPAImpl;
import id.my.berkah.rps.dpa.model.LovCustomerModel;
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

public class DPALovCustomerControll extends SelectorComposer<Component> {
	private static final long serialVersionUID = 1L;
	
	private String[] global = ParameterGlobal.getParameterGlobal();
	
	@Wire
    private Window win_list_customer;
	@Wire
	Page pg_perso;
	@Wire
	private Textbox keywordBox;
	@Wire
	private Listbox listbox;
	
	@Listen("onCreate = #listbox")
	public void initListBox() {
		
		RPSDPAImpl list = new RPSDPAImpl();
		
		// Uses "%" for the first load; later loads take the keyword box value instead.
		List<LovCustomerModel> result = list.getListCustomer("%");
		listbox.setModel(new ListModelList(result));
	}
	@Listen("onClick = #searchButton")
	public void search(){
		String keyword = this.keywordBox.getValue();
		
		RPSDPAImpl list = new RPSDPAImpl();
		
		List<LovCustomerModel> result = list.getListCustomer(keyword);
		listbox.setModel(new ListModelList(result));
	}
	
	@Listen("onOK = #keywordBox")
	public void searchOnEnter() {
		String keyword = this.keywordBox.getValue();
		
		RPSDPAImpl list = new RPSDPAImpl();
		
		List<LovCustomerModel> result = list.getListCustomer(keyword);
		listbox.setModel(new ListModelList(result));
	}
	
	@Listen("onClick = #close")
	public void close() {
		win_list_customer.detach();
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
		Set<LovCustomerModel> selection 
        	= ((Selectable<LovCustomerModel>)listbox.getModel()).getSelection();
		if(selection != null && !selection.isEmpty()){
			LovCustomerModel selected = selection.iterator().next();

			// The assign window is nested inside the assign-list window, so both must be open for
			// these three lookups to find their text boxes.
			Path parent = new Path("/win_list_assign_dpa/win_assign_dpa");
			final Textbox customerId =   (Textbox) new Path(parent, "custId").getComponent();
			
			final Textbox customerCode =   (Textbox) new Path(parent, "customerGroupCode").getComponent();
			final Textbox customerDescription =   (Textbox) new Path(parent, "customerGroupDescription").getComponent();
			customerId.setValue(selected.getCustomerId());
			customerCode.setValue(selected.getCustomerCode());
			customerDescription.setValue(selected.getCustomerDesc());
			
			win_list_customer.detach();
		} else {
			// An empty selection keeps the popup open and shows a message box instead.
			Messagebox.show("Silahkan pilih dulu Location");
			
		}
	}	
	
}
