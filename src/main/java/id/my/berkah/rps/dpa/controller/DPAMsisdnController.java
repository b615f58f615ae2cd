/*
 * Shows a paged pick list of MSISDN records filtered by item id, package id and a keyword, and
 * returns the chosen one to the perso window. Opening the list, searching and pressing Enter each
 * run a count query that sets the paging total, then load page 1. Paging events reload the
 * requested page through PagingListModel. Each page holds up to 100 rows fetched from RPSDPAImpl
 * into a ListModelList. Choosing a row by the submit button or a double click copies its fields
 * into the perso window's textboxes and closes this window.
 */
package id.my.berkah.rps.dpa.controller;

import id.my.berkah.rps.dpa.implement.RPSDPAImpl;
import id.my.berkah.rps.dpa.model.ParamLOVMsisdn;
import id.my.berkah.rps.dpa.model.listmsidn;

import java.util.List;
import java.util.Set;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Path;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zk.ui.select.SelectorComposer;
import org.zkoss.zk.ui.select.annotation.Listen;
import org.zkoss.zk.ui.select.annotation.Wire;
import org.zkoss.zk.ui.util.Clients;
import org.zkoss.zul.ListModelList;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Messagebox;
import org.zkoss.zul.Paging;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Window;
import org.zkoss.zul.event.PagingEvent;
import org.zkoss.zul.ext.Selectable;

public class DPAMsisdnController extends SelectorComposer<Component> {

	private static final long serialVersionUID = 1L;
	/**
	 * Last page number requested by paging, counted from 1.
	 */
	private int startPageNumber = 0;
	private final int pageSize = 100;
	/**
	 * Total from the last count query. If that query returns an empty list, the previous total is
	 * kept.
	 */
	private int JumlahRecord = 0;
	
	@Wire
	private Window win_list_msisdn;

	@Wire
	private Textbox keywordBox;
	@Wire
	private Textbox itemId;
	@Wire
	private Textbox packageId;
	
	@Wire
	private Listbox listbox;
	@Wire
	private Paging userPaging;
	
	@Listen("onPaging = #userPaging")
	public void onPagingUserPaging(final PagingEvent pe){
		// the paging component counts from 0, the query from 1
		startPageNumber = pe.getActivePage() + 1;
		refreshModel(startPageNumber);
	}

	/**
	 * Sets the page size on the paging component again before loading, so it matches the 100 rows
	 * per query.
	 */
	private void refreshModel(int activePage) {
		userPaging.setPageSize(pageSize);
		PagingListModel(activePage);
	}

	/**
	 * Loads one page from 1. The keyword is read from keywordBox on every call, so paging uses
	 * whatever the box holds at that moment. For example, clicking the third page (index 2)
	 * requests page 3.
	 */
	private void PagingListModel(int activePage){

		final String keyword = keywordBox.getValue();
		// The busy mask and an onLater echo to the window are set before the query runs.
		Clients.showBusy("Busy, record retrieving...");
		Events.echoEvent("onLater", win_list_msisdn, null);
		ParamLOVMsisdn param = new ParamLOVMsisdn();
		param.setItemId(itemId.getText());
		param.setPacketId(packageId.getText());
		param.setPmsisdn(keyword);
		param.setPageNumber(activePage);
		param.setPageSize(pageSize);
		RPSDPAImpl rps = new RPSDPAImpl();
		List<listmsidn> result = rps.getListMSISDN(param);
		// A new ListModelList replaces the model on each load, so the selection from an earlier
		// page is dropped.
		listbox.setModel(new ListModelList<listmsidn>(result));
	
	}
	
	/**
	 * First load uses "%" as the keyword, so the count and the first page cover every MSISDN for
	 * the item and package.
	 */
	@Listen("onCreate = #listbox")
	public void initListBox(){
		
		Clients.showBusy("Busy, record retrieving...");
		Events.echoEvent("onLater", win_list_msisdn, null);
		ParamLOVMsisdn param = new ParamLOVMsisdn();
		param.setItemId(itemId.getText());
		param.setPacketId(packageId.getText());
		param.setPmsisdn("%");
		param.setPageNumber(1);
		param.setPageSize(pageSize);
		RPSDPAImpl list = new RPSDPAImpl();
		List<Integer> jumlahRecord = list.getCountListMSISDN(param);
		if (!jumlahRecord.isEmpty()) {
			JumlahRecord = jumlahRecord.get(0);
		}

		userPaging.setPageSize(pageSize);
		userPaging.setTotalSize(JumlahRecord);

		if(userPaging.getActivePage() > 1) {
			userPaging.setActivePage(1);
		}
			
		// PagingListModel reads keywordBox instead of "%", so page 1 here is filtered by whatever
		// the box holds.
		PagingListModel(1);
	}
	
	@Listen("onClick = #searchButton")
	public void search() {

		// This keyword is used only for the count. PagingListModel reads the box again for the
		// rows.
		final String keyword = keywordBox.getValue();
		Clients.showBusy("Busy, record retrieving...");
		Events.echoEvent("onLater", win_list_msisdn, null);
		ParamLOVMsisdn param = new ParamLOVMsisdn();
		param.setItemId(itemId.getText());
		param.setPacketId(packageId.getText());
		param.setPmsisdn(keyword);
		param.setPageNumber(1);
		param.setPageSize(pageSize);
		RPSDPAImpl list = new RPSDPAImpl();
		List<Integer> jumlahRecord = list.getCountListMSISDN(param);
		if (!jumlahRecord.isEmpty()) {
			JumlahRecord = jumlahRecord.get(0);
		}

		userPaging.setPageSize(pageSize);
		userPaging.setTotalSize(JumlahRecord);

		// the paging component counts from 0; go back to the first page to match the loaded page 1
		if(userPaging.getActivePage() > 0) {
			userPaging.setActivePage(0);
		}
			
		PagingListModel(1);
	}
	
	@Listen("onOK = #keywordBox")
	public void searchOnEnter() {
		final String keyword = keywordBox.getValue();
		Clients.showBusy("Busy, record retrieving...");
		Events.echoEvent("onLater", win_list_msisdn, null);
		// The count is filtered by keyword, item and package, like the rows loaded afterwards.
		ParamLOVMsisdn param = new ParamLOVMsisdn();
		param.setItemId(itemId.getText());
		param.setPacketId(packageId.getText());
		param.setPmsisdn(keyword);
		param.setPageNumber(1);
		param.setPageSize(pageSize);
		RPSDPAImpl list = new RPSDPAImpl();
		List<Integer> jumlahRecord = list.getCountListMSISDN(param);
		if (!jumlahRecord.isEmpty()) {
			JumlahRecord = jumlahRecord.get(0);
		}

		userPaging.setPageSize(pageSize);
		userPaging.setTotalSize(JumlahRecord);

		if(userPaging.getActivePage() > 0) {
			userPaging.setActivePage(0);
		}
			
		PagingListModel(1);
	}
	
	@Listen("onClick = #close")
	public void close() {
		win_list_msisdn.detach();
	}

	@Listen("onClick = #submit")
	public void submit() {
		selected();
	}
	
	@Listen("onDoubleClick = #listbox")
	public void doubleClick() {
		selected();
	}
	
	/**
	 * Submit and double click both use this method. The model is always a ListModelList set by
	 * PagingListModel, which is why the cast to Selectable works. If more than one row is
	 * selected, only the first from the set's iterator is used.
	 */
	void selected(){
		Set<listmsidn> selection = ((Selectable<listmsidn>) listbox.getModel()).getSelection();
        if (selection == null || selection.isEmpty()) {
           Messagebox.show("Silahkan pilih dulu MSISDN");
        } else {
        	listmsidn selected = selection.iterator().next();
        	// fill the fields of the calling perso window
        	Path parent = new Path("/win_list_perso_dpa/win_perso_dpa");
			// Each field is looked up by id inside the perso window path, so that window must be
			// open at this path when a row is chosen.
			Textbox resourceId = (Textbox) new Path(parent,"resourceId").getComponent();
			Textbox msisdn = (Textbox) new Path(parent,"msisdn").getComponent();
			Textbox iccid = (Textbox) new Path(parent,"iccid").getComponent();
			Textbox imsi = (Textbox) new Path(parent,"imsi").getComponent();
			Textbox aki = (Textbox) new Path(parent,"aki").getComponent();
			Textbox pin1 = (Textbox) new Path(parent,"pin1").getComponent();
			Textbox pin2 = (Textbox) new Path(parent,"pin2").getComponent();
			Textbox puk1 = (Textbox) new Path(parent,"puk1").getComponent();
			Textbox puk2 = (Textbox) new Path(parent,"puk2").getComponent();
			// Only resourceId is set through setText; the other fields use setValue.
			resourceId.setText(selected.getResourceId());
			msisdn.setValue(selected.getMsisdn());
			iccid.setValue(selected.getIccid());
			imsi.setValue(selected.getImsi());
			aki.setValue(selected.getAki());
			pin1.setValue(selected.getPin1());
			pin2.setValue(selected.getPin2());
			puk1.setValue(selected.getPuk1());
			puk2.setValue(selected.getPuk2());
			// The list window closes only after every field has been copied.
			win_list_msisdn.detach();
        }
	}

	
}
