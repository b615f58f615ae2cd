/*
 * Works like the assign-side customer lookup but writes back to the unassign window: customers
 * come from RPSDPAImpl.getListCustomer, first with "%" and then with the keyword on a search click
 * or Enter. selected(), reached from submit or a double-click, fills custId, customerGroupCode and
 * customerGroupDescription under /win_unassign_dpa and closes the popup.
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

public class DPALovCustomerControllUn extends SelectorComposer<Component> {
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
		
		// The first list ignores the keyword box and asks for "%".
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

			// Unlike the nested assign path, this is an absolute path to a top-level window, so
			// only /win_unassign_dpa needs to be open.
			Path parent = new Path("/win_unassign_dpa");
			final Textbox customerId =   (Textbox) new Path(parent, "custId").getComponent();
			
			final Textbox customerCode =   (Textbox) new Path(parent, "customerGroupCode").getComponent();
			final Textbox customerDescription =   (Textbox) new Path(parent, "customerGroupDescription").getComponent();
			customerId.setValue(selected.getCustomerId());
			customerCode.setValue(selected.getCustomerCode());
			customerDescription.setValue(selected.getCustomerDesc());
			
			win_list_customer.detach();
		} else {
			// With no selection the popup stays open and only a message box appears.
			Messagebox.show("Silahkan pilih dulu Location");
			
		}
	}	
	
}
