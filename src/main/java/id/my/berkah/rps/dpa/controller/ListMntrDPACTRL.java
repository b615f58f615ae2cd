/*
 * Controller for a ZK screen that lists DPA client records ten at a time and opens detail windows
 * for the selected row. Paging events and the refresh button both go through refresh(int), which
 * sends a query with every filter set to an empty string plus the page number and size, then
 * replaces the listbox model. The refresh button also asks for a total count to size the pager.
 * Edit and double-click copy the first selected row into the text boxes of the wired edit window
 * and show it modally. The perso button opens the perso_dpa page in NEW mode, or in EDIT mode
 * filled from a perso lookup.
 */
package id.my.berkah.rps.dpa.controller;

import id.my.berkah.rps.dpa.implement.RPSDPAImpl;
import id.my.berkah.rps.dpa.model.ClientListDPAModel;
import id.my.berkah.rps.dpa.model.ClientListDPAPrmModel;
import id.my.berkah.rps.dpa.model.ParamRPSDPA;
import id.my.berkah.rps.dpa.model.tcrps105t_dpa;
import id.my.berkah.util.ParameterGlobal;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.Path;
import org.zkoss.zk.ui.select.SelectorComposer;
import org.zkoss.zk.ui.select.annotation.Listen;
import org.zkoss.zk.ui.select.annotation.Wire;
import org.zkoss.zul.ListModelList;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Messagebox;
import org.zkoss.zul.Paging;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Window;
import org.zkoss.zul.event.PagingEvent;
import org.zkoss.zul.ext.Selectable;

public class ListMntrDPACTRL extends SelectorComposer<Component>{

	@Wire Listbox lstMonitor;
	@Wire Window winEditMonitor;
	@Wire Window winAttribute;
	@Wire Window winFindMonitor;
	@Wire Window winListMonitoring;
	@Wire Paging userPagingM;
	
	/**
	 * 1-based number of the page most recently requested through the pager.
	 */
	private int startPageNumber = 1;

	/**
	 * Used both as the backend page size and as the pager page size, so the pager's page count
	 * matches the rows each query returns.
	 */
	private final int pageSize = 10;

	/**
	 * Total record count from the last count query. It keeps its previous value, 0 at first, when
	 * the count query returns an empty list.
	 */
	private int JumlahRecord = 0;
	
	private String [] global = ParameterGlobal.getParameterGlobal();
	
	@Listen("onPaging=#userPagingM")
	public void onPagingUserPagingM(PagingEvent pe) {
		// The ZK pager's active page is zero based, while the backend pages start at 1. For
		// example, clicking the third page gives 2, which becomes page 3.
		startPageNumber = pe.getActivePage() + 1;
		refreshModel(startPageNumber);
	}
	
	/**
	 * Sets the pager's page size before loading, so page boundaries stay in step with the query.
	 */
	private void refreshModel(int activePage) {
		userPagingM.setPageSize(pageSize);
		refresh(activePage);
	}
	

	/**
	 * Every filter is empty, so this loads an unfiltered slice of the list. The new model replaces
	 * the old one, so any earlier selection is dropped.
	 */
	public void refresh(int activePage){
		ClientListDPAPrmModel param = new ClientListDPAPrmModel();
		
		param.setClientCode("");
		param.setMsisdnNo("");
		param.setPacketCode("");
		param.setPaymentCode("");
		param.setPersoDateFrom("");
		param.setPersoDateTo("");
		param.setReserveNo("");
		param.setStatusDelivery("");
		param.setStatusName("");
		param.setStatusPayment("");
		param.setStatusPos("");
		param.setPersoNumber("");
		// 1-based page number, together with the page size, selects which slice the backend
		// returns.
		param.setPageNumber(activePage);
		param.setPageSize(pageSize);
		
		RPSDPAImpl fnc = new RPSDPAImpl();
		List<ClientListDPAModel> result = fnc.getClientListDPA(param);
		
		// The listbox is looked up through the ID-space path under the root window
		// winListMonitoring rather than through the wired field. This relies on that window being
		// on the page.
		Path list = new Path("/winListMonitoring");
		Listbox listbx = (Listbox) new Path(list, "lstMonitor").getComponent();
		listbx.setModel(new ListModelList(result));
		
	}

	/**
	 * Empty handler, so the list is only loaded by paging or the refresh button, not when the
	 * listbox is created.
	 */
	@Listen("onCreate=#lstMonitor")
	public void ListMonitoring(){
	}

	/**
	 * Reloads page 1, then queries the total count with the same empty filters so the pager shows
	 * the right number of pages.
	 */
	@Listen("onClick=#tbRefresh")
	public void refresh() {
		
		Path pg = new Path("/winListMonitoring");
		Paging page = (Paging) new Path(pg, "userPagingM").getComponent();
		
		// Page 1 data is loaded before the count, so the list is updated even when the count query
		// returns nothing.
		refreshModel(1);
		
		ClientListDPAPrmModel param = new ClientListDPAPrmModel();
		
		param.setClientCode("");
		param.setMsisdnNo("");
		param.setPacketCode("");
		param.setPaymentCode("");
		param.setPersoDateFrom("");
		param.setPersoDateTo("");
		param.setReserveNo("");
		param.setStatusDelivery("");
		param.setStatusName("");
		param.setStatusPayment("");
		param.setStatusPos("");
		param.setPersoNumber("");
		param.setPageNumber(1);
		param.setPageSize(pageSize);
		
		RPSDPAImpl fnc = new RPSDPAImpl();
		// The count comes back as a list, and its first element is taken as the total.
		List<Integer> result = fnc.getCountClientListDPA(param);
		
		if(!result.isEmpty()){
			JumlahRecord = result.get(0);
		}
		
		page.setPageSize(pageSize);
		// With a total of 45 and a page size of 10, the pager shows 5 pages.
		page.setTotalSize(JumlahRecord);
		// the pager is 0-based; go back to the first page to match the loaded page 1
		if(page.getActivePage() > 0){
			page.setActivePage(0);
		}
	}

	@Listen("onClick=#tbEdit")
	public void Edit(){
		Path parent = new Path("/winListMonitoring/winEditMonitor");
		Textbox txtReserveNo 	= (Textbox) new Path(parent, "txtReserveNo").getComponent();
		Textbox txtMerchant	 	= (Textbox) new Path(parent, "txtMerchant").getComponent();
		Textbox txtPersoStatus 	= (Textbox) new Path(parent, "txtPersoStatus").getComponent();
		Textbox txtNamaLengkap1	= (Textbox) new Path(parent, "txtNamaLengkap1").getComponent();
		Textbox txtNamaLengkap2	= (Textbox) new Path(parent, "txtNamaLengkap2").getComponent();
		Textbox txtPersoNumber	= (Textbox) new Path(parent, "txtPersoNumber").getComponent();
		Textbox txtAlamat 		= (Textbox) new Path(parent, "txtAlamat").getComponent();
		Textbox txtPacketCode 	= (Textbox) new Path(parent, "txtPacketCode").getComponent();
		Textbox txtMsisdn	 	= (Textbox) new Path(parent, "txtMsisdn").getComponent();
		Textbox txtPaymentStatus= (Textbox) new Path(parent, "txtPaymentStatus").getComponent();
		Textbox txtLahir 		= (Textbox) new Path(parent, "txtLahir").getComponent();
		Textbox txtTglLahir 	= (Textbox) new Path(parent, "txtTglLahir").getComponent();
		Textbox txtAmount	 	= (Textbox) new Path(parent, "txtAmount").getComponent();
		Textbox txtKTP	 		= (Textbox) new Path(parent, "txtKTP").getComponent();
		Textbox txtPOSNo	 	= (Textbox) new Path(parent, "txtPOSNo").getComponent();
		Textbox txtNoKTP	 	= (Textbox) new Path(parent, "txtNoKTP").getComponent();
		Textbox txtPOSStatus	= (Textbox) new Path(parent, "txtPOSStatus").getComponent();
		Textbox txtAlamatAntar 	= (Textbox) new Path(parent, "txtAlamatAntar").getComponent();
		Textbox txtTrcId	 	= (Textbox) new Path(parent, "txtTrcId").getComponent();
		
		try{ 
			// The cast needs the listbox model to be a Selectable such as the ListModelList set by
			// refresh. If no model has been set yet, the call fails and the catch below handles
			// it.
			Set<ClientListDPAModel> selection = ((Selectable<ClientListDPAModel>)lstMonitor.getModel()).getSelection();

			if(selection == null || selection.isEmpty()){
				Messagebox.show("tidak ada data yang akan diedit !");
			}else{
				// Only the first element the selection set's iterator returns is used, even when
				// several rows are selected.
				ClientListDPAModel selected = 
						selection.iterator().next();
				
				txtReserveNo.setText(selected.getReserveNo());
				txtMerchant.setText(selected.getClientName());
				txtPersoStatus.setText(selected.getStatusName());
				txtNamaLengkap1.setText(selected.getFirstName());
				txtNamaLengkap2.setText(selected.getLastName());
				txtPersoNumber.setText(selected.getPersoNumber());
				txtAlamat.setText(selected.getAddress());
				
				txtPacketCode.setText(selected.getPacketCode());
				txtMsisdn.setText(selected.getMsisdnNo());
				txtPaymentStatus.setText(selected.getPaymentStatus());
				txtLahir.setText(selected.getBirthPlace());
				
				txtTglLahir.setText(selected.getBirthDate());
				txtAmount.setText(selected.getPaymentValue());
				txtKTP.setText(selected.getTypeId());
				txtPOSNo.setText(selected.getPosNumber());
				
				txtNoKTP.setText(selected.getNumberId());
				txtPOSStatus.setText(selected.getPosStatus());
				txtAlamatAntar.setText(selected.getDeliveredAddress());
				txtTrcId.setText(selected.getTrcId());
				
				winEditMonitor.setVisible(true);
				// The edit window is a wired child of this screen, so it is shown modally in place
				// rather than created anew.
				winEditMonitor.doModal();
			}
			
		}
		catch(Exception e){
			// Any exception in the block lands here and shows the same "nothing to edit" message.
			// This includes a missing model or a failed cast.
			Messagebox.show("tidak ada data yang akan diedit !");
		}
	}
	
	@Listen("onDoubleClick=#lstMonitor")
	public void EditDC(){
		Path parent = new Path("/winListMonitoring/winEditMonitor");
		Textbox txtReserveNo 	= (Textbox) new Path(parent, "txtReserveNo").getComponent();
		Textbox txtMerchant	 	= (Textbox) new Path(parent, "txtMerchant").getComponent();
		Textbox txtPersoStatus 	= (Textbox) new Path(parent, "txtPersoStatus").getComponent();
		Textbox txtNamaLengkap1	= (Textbox) new Path(parent, "txtNamaLengkap1").getComponent();
		Textbox txtNamaLengkap2	= (Textbox) new Path(parent, "txtNamaLengkap2").getComponent();
		Textbox txtPersoNumber	= (Textbox) new Path(parent, "txtPersoNumber").getComponent();
		Textbox txtAlamat 		= (Textbox) new Path(parent, "txtAlamat").getComponent();
		Textbox txtPacketCode 	= (Textbox) new Path(parent, "txtPacketCode").getComponent();
		Textbox txtMsisdn	 	= (Textbox) new Path(parent, "txtMsisdn").getComponent();
		Textbox txtPaymentStatus= (Textbox) new Path(parent, "txtPaymentStatus").getComponent();
		Textbox txtLahir 		= (Textbox) new Path(parent, "txtLahir").getComponent();
		Textbox txtTglLahir 	= (Textbox) new Path(parent, "txtTglLahir").getComponent();
		Textbox txtAmount	 	= (Textbox) new Path(parent, "txtAmount").getComponent();
		Textbox txtKTP	 		= (Textbox) new Path(parent, "txtKTP").getComponent();
		Textbox txtPOSNo	 	= (Textbox) new Path(parent, "txtPOSNo").getComponent();
		Textbox txtNoKTP	 	= (Textbox) new Path(parent, "txtNoKTP").getComponent();
		Textbox txtPOSStatus	= (Textbox) new Path(parent, "txtPOSStatus").getComponent();
		Textbox txtAlamatAntar 	= (Textbox) new Path(parent, "txtAlamatAntar").getComponent();
		Textbox txtTrcId	 	= (Textbox) new Path(parent, "txtTrcId").getComponent();
		Textbox txtPaymentCode	= (Textbox) new Path(parent, "txtPaymentCode").getComponent();
		
		Set<ClientListDPAModel> selection = ((Selectable<ClientListDPAModel>)lstMonitor.getModel()).getSelection();

		if(selection == null || selection.isEmpty()){
			Messagebox.show("tidak ada data yang akan diedit !");
		}else{

			ClientListDPAModel selected = 
					selection.iterator().next();
			
			txtReserveNo.setText(selected.getReserveNo());
			txtMerchant.setText(selected.getClientName());
			txtPersoStatus.setText(selected.getStatusName());
			txtNamaLengkap1.setText(selected.getFirstName());
			txtNamaLengkap2.setText(selected.getLastName());
			txtPersoNumber.setText(selected.getPersoNumber());
			txtAlamat.setText(selected.getAddress());
			
			txtPacketCode.setText(selected.getPacketCode());
			txtMsisdn.setText(selected.getMsisdnNo());
			txtPaymentStatus.setText(selected.getPaymentStatus());
			txtLahir.setText(selected.getBirthPlace());
			
			txtTglLahir.setText(selected.getBirthDate());
			txtAmount.setText(selected.getPaymentValue());
			txtKTP.setText(selected.getTypeId());
			txtPOSNo.setText(selected.getPosNumber());
			
			txtNoKTP.setText(selected.getNumberId());
			txtPOSStatus.setText(selected.getPosStatus());
			txtAlamatAntar.setText(selected.getDeliveredAddress());
			txtTrcId.setText(selected.getTrcId());
			txtPaymentCode.setText(selected.getPaymentCode());
			
			winEditMonitor.setVisible(true);
			winEditMonitor.doModal();
		}
	}
	
	@Listen("onClick=#tbFind")
	public void Find(){
		winFindMonitor.setVisible(true);
		winFindMonitor.doModal();
	}
	
	/**
	 * Called by the perso button. It does nothing when no row is selected.
	 */
	void selected() {
		Set<ClientListDPAModel> selection = ((Selectable<ClientListDPAModel>)lstMonitor.getModel()).getSelection();
		if (selection == null || selection.isEmpty()) {

		} else {
			
			ClientListDPAModel selected = selection.iterator().next();
			// A row without a perso number opens the perso form in NEW mode, carrying only the
			// reservation number and a Draft status.
			if(selected.getPersoNumber() == null){
				HashMap<String, Object> map = new HashMap<>();
				map.put("flag", "NEW");
				map.put("reservationNumber", selected.getReserveNo());
				map.put("statusName", "Draft");
				// The window is created without a parent and then attached to winListMonitoring.
				// The map is passed as the page's arguments.
				Window w = (Window) Executions.createComponents(
						"/rps_dpa/perso_dpa.zul", null, map);
				w.setParent(winListMonitoring);
				w.doModal();
				
			}else{
				// The lookup is filtered only by the row's perso number. All other filters are
				// empty, and it asks for page 1 with up to 100 rows.
				ParamRPSDPA param = new ParamRPSDPA();
				param.setBuCode("");
				param.setPersoNumber(selected.getPersoNumber());
				param.setPersoDateFrom("");
				param.setPersoDateTo("");
				param.setStatusName("");
				param.setSerialNo("");
				param.setPackageName("");
				param.setItemCode("");
				param.setItemDescription("");
				param.setMsisdn("");
				param.setImsi("");
				param.setIccid("");
				param.setReservationNumber("");
				param.setPageNumber(1);
				param.setPageSize(100);

				RPSDPAImpl rps = new RPSDPAImpl();
				List<tcrps105t_dpa> result = rps.getListRPSDPAAll(param);
				
				HashMap<String, Object> map = new HashMap<>();
				
				// When no perso record matches, the user gets a not-found message and no window
				// opens.
				if (result.isEmpty()) {
					Messagebox.show("Data perso " + selected.getPersoNumber() + " tidak ditemukan");
					return;
				}
				// Only the first matching record fills the argument map.
				map.put("persoId", result.get(0).getPersoId());
				map.put("persoNumber", result.get(0).getPersoNumber());
				map.put("persoDate", result.get(0).getPersoDate());
				map.put("statusName", result.get(0).getStatusName());
				map.put("packageId", result.get(0).getPackageId());
				map.put("packageCode", result.get(0).getPackageCode());
				map.put("packageName", result.get(0).getPackageName());
				map.put("packageValue", result.get(0).getPackageValue());
				map.put("itemId", result.get(0).getItemId());
				map.put("itemCode", result.get(0).getItemCode());
				map.put("itemDescription", result.get(0).getItemDescription());
				map.put("serialNo", result.get(0).getSerialNo());
				map.put("applicationName", result.get(0).getApplicationName());
				map.put("msisdn", result.get(0).getMsisdn());
				map.put("imsi", result.get(0).getImsi());
				map.put("iccid", result.get(0).getIccid());
				map.put("pin1", result.get(0).getPin1());
				map.put("pin2", result.get(0).getPin2());
				map.put("puk1", result.get(0).getPuk1());
				map.put("puk2", result.get(0).getPuk2());
				map.put("buId", result.get(0).getBuId());
				map.put("buCode", result.get(0).getBuCode());
				map.put("buDescription", result.get(0).getBuDescription());
				map.put("status", result.get(0).getStatus());
				map.put("applicationName", result.get(0).getApplicationName());
				map.put("dllName", result.get(0).getDllName());
				map.put("version", result.get(0).getVersion());
				map.put("profile", result.get(0).getProfile());
				map.put("aki", result.get(0).getAki());
				map.put("createdBy", result.get(0).getCreatedBy());
				map.put("simType", result.get(0).getSimType());
				map.put("simTypeName", result.get(0).getSimTypeName());
				map.put("reservationNumber",result.get(0).getReservationNumber());
				map.put("reservationId",result.get(0).getReservationId());
				map.put("customerCode",result.get(0).getCustomerCode());
				map.put("customerDesc",result.get(0).getCustomerDesc());
				
				// This flag separates this call from the NEW branch above, which opens the same
				// page.
				map.put("flag", "EDIT");
				
				Window w = (Window) Executions.createComponents(
						"/rps_dpa/perso_dpa.zul", null, map);
				w.setParent(winListMonitoring);
				w.doModal();
			}
		}

	}
	
	
	/**
	 * Delegates to selected(), which picks NEW or EDIT mode from the selected row.
	 */
	@Listen("onClick=#perso")
	public void persoMonitoring() {
		selected();
	}

}
