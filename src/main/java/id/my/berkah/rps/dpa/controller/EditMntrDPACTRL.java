/*
 * Drives the edit window of the monitoring screen. Attribute fetches the attribute row for the
 * transaction id in txtTrcId, fills ten textboxes and opens winAttribute modally. Save collects
 * the customer fields from the edit window, calls updateCustomer, shows its output message and
 * reloads the monitoring list. Close reloads the list the same way and hides the edit window.
 * Print only displays a fixed message.
 */
package id.my.berkah.rps.dpa.controller;

import id.my.berkah.rps.dpa.implement.RPSDPAImpl;
import id.my.berkah.rps.dpa.model.AttributeModel;
import id.my.berkah.rps.dpa.model.ClientListDPAModel;
import id.my.berkah.rps.dpa.model.ClientListDPAPrmModel;
import id.my.berkah.rps.dpa.model.CustomerModel;

import java.math.BigInteger;
import java.util.List;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Path;
import org.zkoss.zk.ui.select.SelectorComposer;
import org.zkoss.zk.ui.select.annotation.Listen;
import org.zkoss.zk.ui.select.annotation.Wire;
import org.zkoss.zul.ListModelList;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Messagebox;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Window;

public class EditMntrDPACTRL extends SelectorComposer<Component>{
	@Wire
	Window winAttribute;
	@Wire
	Window winEditMonitor;
	@Wire
    Textbox txtTrcId;
	
	@Listen("onClick=#btnAttribute")
	public void Attribute() {
		// The attribute window sits inside the edit window, which in turn sits inside the
		// monitoring window.
		final Path parent = new Path("/winListMonitoring/winEditMonitor/winAttribute");
		final Textbox txtAttribute1 = (Textbox) new Path(parent,"txtAttribute1").getComponent();
		final Textbox txtAttribute2 = (Textbox) new Path(parent,"txtAttribute2").getComponent();
		final Textbox txtAttribute3 = (Textbox) new Path(parent,"txtAttribute3").getComponent();
		final Textbox txtAttribute4 = (Textbox) new Path(parent,"txtAttribute4").getComponent();
		final Textbox txtAttribute5 = (Textbox) new Path(parent,"txtAttribute5").getComponent();
		final Textbox txtAttribute6 = (Textbox) new Path(parent,"txtAttribute6").getComponent();
		final Textbox txtAttribute7 = (Textbox) new Path(parent,"txtAttribute7").getComponent();
		final Textbox txtAttribute8 = (Textbox) new Path(parent,"txtAttribute8").getComponent();
		final Textbox txtAttribute9 = (Textbox) new Path(parent,"txtAttribute9").getComponent();
		final Textbox txtAttribute10 = (Textbox) new Path(parent,"txtAttribute10").getComponent();
		
		RPSDPAImpl fnc = new RPSDPAImpl();
        // The transaction id is parsed as a BigInteger before any box is touched. Empty or
        // non-numeric text throws here, and the attribute window is never shown.
        List<AttributeModel> list = fnc.getAttribute(new BigInteger(txtTrcId.getText()));
        
        // Each box has its own try, so one failure only blanks that box. An empty list (index out
        // of range) or a null attribute (toString on null) sets "". For example, no rows returned
        // means all ten boxes end up empty. Only the first row is ever read.
        try {
        	txtAttribute1.setText(list.get(0).getAttrNo1().toString());
        }
        catch (Exception e){
        	txtAttribute1.setText("");
        }
        try {
        	txtAttribute2.setText(list.get(0).getAttrNo2().toString());
        }
        catch (Exception e){
        	txtAttribute2.setText("");
        }
        try {
        	txtAttribute3.setText(list.get(0).getAttrNo3().toString());
        }
        catch (Exception e){
        	txtAttribute3.setText("");
        }
        try {
        	txtAttribute4.setText(list.get(0).getAttrNo4().toString());
        }
        catch (Exception e){
        	txtAttribute4.setText("");
        }
        try {
        	txtAttribute5.setText(list.get(0).getAttrNo5().toString());
        }
        catch (Exception e){
        	txtAttribute5.setText("");
        }
        try {
        	txtAttribute6.setText(list.get(0).getAttrNo6().toString());
        }
        catch (Exception e){
        	txtAttribute6.setText("");
        }
        try {
        	txtAttribute7.setText(list.get(0).getAttrNo7().toString());
        }
        catch (Exception e){
        	txtAttribute7.setText("");
        }
        try {
        	txtAttribute8.setText(list.get(0).getAttrNo8().toString());
        }
        catch (Exception e){
        	txtAttribute8.setText("");
        }
        try {
        	txtAttribute9.setText(list.get(0).getAttrNo9().toString());
        }
        catch (Exception e){
        	txtAttribute9.setText("");
        }
        try {
        	txtAttribute10.setText(list.get(0).getAttrNo10().toString());
        }
        catch (Exception e){
        	txtAttribute10.setText("");
        }
		
		winAttribute.setVisible(true);
		// doModal blocks interaction with the rest of the page until winAttribute is closed.
		winAttribute.doModal();
	}	
	
	@Listen("onClick=#btnClose")
	public void Close() {
		// Every filter is set to "", and no filter value is read from the monitoring screen. Save
		// builds the same empty set for its reload.
		ClientListDPAPrmModel listParam = new ClientListDPAPrmModel();
		listParam.setClientCode("");
		listParam.setMsisdnNo("");
		listParam.setPacketCode("");
		listParam.setPaymentCode("");
		listParam.setPersoDateFrom("");
		listParam.setPersoDateTo("");
		listParam.setReserveNo("");
		listParam.setStatusDelivery("");
		listParam.setStatusName("");
		listParam.setStatusPayment("");
		listParam.setStatusPos("");
		listParam.setPersoNumber("");
		
		final Path listPath = new Path("/winListMonitoring");
		final Listbox lstMonitor = (Listbox) new Path(listPath,"lstMonitor").getComponent();
		
		RPSDPAImpl fnc = new RPSDPAImpl();
        List<ClientListDPAModel> result = fnc.getClientListDPA(listParam);
        lstMonitor.setModel(new ListModelList(result));
		
		// The edit window is hidden rather than detached, so it stays on the page with its field
		// values and can be made visible again.
		winEditMonitor.setVisible(false);
	}

	@Listen("onClick=#btnPrint")
	public void Print() {
		Messagebox.show("Silahkan anda kunjungi toko foto copy atau warnet terdekat .. Thx :D !");
	}
	
	@Listen("onClick=#btnSave")
	public void Save() {
		final Path parent = new Path("/winListMonitoring/winEditMonitor");
		final Textbox txtNamaLengkap1 = (Textbox) new Path(parent,"txtNamaLengkap1").getComponent();
		final Textbox txtNamaLengkap2 = (Textbox) new Path(parent,"txtNamaLengkap2").getComponent();
		final Textbox txtAlamat = (Textbox) new Path(parent,"txtAlamat").getComponent();
		final Textbox txtLahir = (Textbox) new Path(parent,"txtLahir").getComponent();
		final Textbox txtTglLahir = (Textbox) new Path(parent,"txtTglLahir").getComponent();
		final Textbox txtKTP = (Textbox) new Path(parent,"txtKTP").getComponent();
		final Textbox txtNoKTP = (Textbox) new Path(parent,"txtNoKTP").getComponent();
		final Textbox txtAlamatAntar= (Textbox) new Path(parent,"txtAlamatAntar").getComponent();
		// This local lookup shadows the wired txtTrcId field and resolves it by path in the edit
		// window instead.
		final Textbox txtTrcId = (Textbox) new Path(parent,"txtTrcId").getComponent();
		
		CustomerModel param = new CustomerModel();
		// The transaction id is parsed with Integer.parseInt here, whereas Attribute uses
		// BigInteger. Empty or non-numeric text throws before updateCustomer is reached, and
		// nothing is saved.
		param.setTrcId(Integer.parseInt(txtTrcId.getText()));
		param.setFirstName(txtNamaLengkap1.getText());
		// Only the address is trimmed; every other field is passed exactly as typed.
		param.setAddress(txtAlamat.getText().trim());
		param.setLastName(txtNamaLengkap2.getText());
		param.setBirthPlace(txtLahir.getText());
		param.setBirthDate(txtTglLahir.getText());
		param.setTypeId(txtKTP.getText());
		param.setDeliveredAddress(txtAlamatAntar.getText());
		param.setNumberId(txtNoKTP.getText());
		
		//Process
		RPSDPAImpl prc = new RPSDPAImpl();
		prc.updateCustomer(param);		
		// The message is read back from the same CustomerModel after updateCustomer returns.
		Messagebox.show(param.getOutMessages());
        
		// Re Binding	
        ClientListDPAPrmModel listParam = new ClientListDPAPrmModel();
		listParam.setClientCode("");
		listParam.setMsisdnNo("");
		listParam.setPacketCode("");
		listParam.setPaymentCode("");
		listParam.setPersoDateFrom("");
		listParam.setPersoDateTo("");
		listParam.setReserveNo("");
		listParam.setStatusDelivery("");
		listParam.setStatusName("");
		listParam.setStatusPayment("");
		listParam.setStatusPos("");
		listParam.setPersoNumber("");
		
		final Path listPath = new Path("/winListMonitoring");
		final Listbox lstMonitor = (Listbox) new Path(listPath,"lstMonitor").getComponent();
		
		RPSDPAImpl fnc = new RPSDPAImpl();
        List<ClientListDPAModel> result = fnc.getClientListDPA(listParam);
        lstMonitor.setModel(new ListModelList(result));
	}
}
