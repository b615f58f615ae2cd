/*
 * Drives the window that creates, edits and expires one location record. Each button handler first
 * asks ProcedureUtilImpl.getFunction whether the current user and responsibility may run a named
 * function (INSERT, UPDATE or EXPIRY) on the location list page, and calls RPSDPAImpl only when
 * outError is 0. The hidden flag textbox holds the mode that all handlers share: "NEW" makes save
 * insert, and any other text makes it update. A successful insert writes the generated id into
 * locationId and sets the flag to EDIT, so later saves and expiry act on that record.
 */
package id.my.berkah.rps.dpa.controller;

import id.my.berkah.rps.dpa.implement.RPSDPAImpl;
import id.my.berkah.rps.dpa.model.Locations;
import id.my.berkah.rps.dpa.model.ParamExpiryLocation;
import id.my.berkah.util.ParameterGlobal;
import id.my.berkah.util.implement.ProcedureUtilImpl;
import id.my.berkah.util.model.ParamCekFunction;

import java.math.BigInteger;
import java.util.Date;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.select.SelectorComposer;
import org.zkoss.zk.ui.select.annotation.Listen;
import org.zkoss.zk.ui.select.annotation.Wire;
import org.zkoss.zul.Button;
import org.zkoss.zul.Datebox;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Messagebox;
import org.zkoss.zul.Messagebox.ClickEvent;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Window;

public class DPAMasterLocationController extends SelectorComposer<Component> {
	
	/**
	 * Read once when the composer is built. Index 0 is sent as the user id and parsed with new
	 * BigInteger for createdBy and modifiedBy, which throws NumberFormatException if it is not
	 * numeric. Index 2 is sent as the responsibility id.
	 */
	private String[] global = ParameterGlobal.getParameterGlobal();
	
	@Wire Window win_master_location;
	@Wire Button save;
	@Wire Button expiry;
	@Wire Textbox locationId;
	@Wire Textbox locationCode;
	@Wire Textbox locationDescription;
	@Wire Textbox locationType;
	@Wire Textbox createdBy;
	@Wire Textbox expiredBy;
	@Wire Textbox modifiedBy;
	/**
	 * Mode marker read by initWin and onInsert. newrecord sets it to NEW and a successful insert
	 * sets it to EDIT.
	 */
	@Wire Textbox flag;
	@Wire Listbox listbox;
	@Wire Datebox createdDate;
	@Wire Datebox expiredDate;
	@Wire Datebox modifiedDate;
	
	@Listen("onCreate = #win_master_location")
	public void initWin(){
		// Runs once when the window opens. In NEW mode the code field is unlocked and expiry is
		// disabled. In any other mode only the code field is locked, and the expiry button keeps
		// the state it already had.
		if(flag.getText().equals("NEW")) {
			setEnabled();
		}else{
			setDisable();
		}
	}
	
	@Listen("onBlur=#locationCode")
	public void CheckLenLocCode(){
		// Runs on blur. Text over the limit is cleared, not cut, so a 21-character code leaves the
		// field empty after the message.
		if(locationCode.getText().length() > 20) {
			
			Messagebox.show("Maximum Panjang Location Code tidak boleh lebih dari 20 karakter");
			locationCode.setText("");
		}
	}
	
	@Listen("onBlur=#locationDescription")
	public void CheckLenLocDesc(){
		// The same clear-on-overflow rule, with a limit of 50 characters for the description.
		if(locationDescription.getText().length() > 50) {
			
			Messagebox.show("Maximum Panjang Location Description tidak boleh lebih dari 50 karakter");
			locationDescription.setText("");
		}
	}
	
	@Listen("onClick = #save")
	public void onInsert(){
		// The insert branch needs INSERT permission. The update branch below needs UPDATE
		// permission.
		if(flag.getText().equals("NEW")){
			
			ProcedureUtilImpl ci = new ProcedureUtilImpl();
			ParamCekFunction cf = new ParamCekFunction();
			cf.setUserId(global[0]);
			cf.setResponsibilityId(global[2]);
			cf.setFileName("/rps_dpa/list_master_loc_dpa.zul");
			cf.setFunctionName("INSERT");
			ParamCekFunction oe = ci.getFunction(cf);
			if(oe.getOutError()==0){
				RPSDPAImpl proc = new RPSDPAImpl();
				Locations param = new Locations();
				param.setLocationCode(locationCode.getText());
				param.setLocationDescription(locationDescription.getText());
				// Every location inserted here gets type 2. After a successful insert the value is
				// copied into the locationType textbox so the update branch can parse it back.
				param.setLocationType(new BigInteger("2"));
				param.setCreatedBy(new BigInteger(global[0]));
				Locations out = (Locations) proc.insertLocation(param);
				// Both outcomes show the procedure's message, but only success copies the
				// generated id and type back and switches the flag to EDIT, so the next save
				// updates the new record, and only then is expiry enabled.
				if(out.getOutError()==1){
					Messagebox.show(out.getOutMessage(), "Location : Message",Messagebox.OK,"z-msgbox z-msgbox-exclamation");
				}else{
					Messagebox.show(out.getOutMessage(), "Location : Message",Messagebox.OK,"z-msgbox z-msgbox-exclamation");
					locationId.setText(out.getLocationId().toString());
					locationType.setText(param.getLocationType().toString());
					flag.setText("EDIT");
					setDisable();
					expiry.setDisabled(false);
				}
			}else{
				Messagebox.show(oe.getOutMessages(), "Location : Message",Messagebox.OK,"z-msgbox z-msgbox-exclamation");
			}
			
		}else {
			
			ProcedureUtilImpl ci = new ProcedureUtilImpl();
			ParamCekFunction cf = new ParamCekFunction();
			cf.setUserId(global[0]);
			cf.setResponsibilityId(global[2]);
			cf.setFileName("/rps_dpa/list_master_loc_dpa.zul");
			cf.setFunctionName("UPDATE");
			ParamCekFunction oe = ci.getFunction(cf);
			if(oe.getOutError()==0){
				// Any text in expiredBy marks the record as already expired. The update is then
				// refused with a message and no procedure is called.
				if(!expiredBy.getText().equals("")){
					Messagebox.show("Data sudah di expire");
				}else{
					RPSDPAImpl proc = new RPSDPAImpl();
					Locations param = new Locations();
					// Both locationId and locationType are parsed from textbox text, so an empty
					// field throws NumberFormatException. The update branch depends on those
					// fields being filled when the window opened or by a successful insert.
					param.setLocationId(new BigInteger(locationId.getText()));
					param.setLocationCode(locationCode.getText());
					param.setLocationDescription(locationDescription.getText());
					param.setLocationType(new BigInteger(locationType.getText()));
					param.setModifiedBy(new BigInteger(global[0]));
					// modifiedDate is set to the current server time, not to the modifiedDate
					// datebox.
					param.setModifiedDate(new Date());
					Locations out = (Locations) proc.updateLocation(param);
					Messagebox.show(out.getOutMessage(), "Location : Message",Messagebox.OK,"z-msgbox z-msgbox-exclamation");
				}
			}else{
				Messagebox.show(oe.getOutMessages(), "Location : Message",Messagebox.OK,"z-msgbox z-msgbox-exclamation");
			}
		}
		
	}
	
	/**
	 * Needs INSERT permission as well. It clears only the id, code and description, and leaves the
	 * type, audit and expiry fields as they were.
	 */
	@Listen("onClick = #newrecord")
	public void newrecord(){
		ProcedureUtilImpl ci = new ProcedureUtilImpl();
		ParamCekFunction cf = new ParamCekFunction();
		cf.setUserId(global[0]);
		cf.setResponsibilityId(global[2]);
		cf.setFileName("/rps_dpa/list_master_loc_dpa.zul");
		cf.setFunctionName("INSERT");
		ParamCekFunction oe = ci.getFunction(cf);
		if(oe.getOutError()==0){
			locationId.setText("");
			locationCode.setText("");
			locationDescription.setText("");
			flag.setText("NEW");
			setEnabled();
		}else{
			Messagebox.show(oe.getOutMessages(), "Location : Message",Messagebox.OK,"z-msgbox z-msgbox-exclamation");
		}

	}
	
	/**
	 * Returns true only when both code and description are non-empty. In this class it is checked
	 * only by onExpiry.
	 */
	private boolean isComplete(){
		if(locationDescription.getText().equals("")) return false;
		if(locationCode.getText().equals("")) return false;
		return true;
	}
	
	/**
	 * Locks only the code field, so the description can still be edited and sent by the update.
	 */
	private void setDisable() {
		locationCode.setDisabled(true);
	}
	
	/**
	 * Also disables expiry, because a NEW record has no id yet for expireLocation to act on.
	 */
	private void setEnabled(){
		locationCode.setDisabled(false);
		expiry.setDisabled(true);
	}
	
	@Listen("onClick = #close")
	public void onClose(){
		win_master_location.detach();
	}
	
	@Listen("onClick = #expiry")
	public void onExpiry(){
		
		// Permission is fetched before the completeness check. If code or description is empty,
		// the method ends with no message.
		ProcedureUtilImpl ci = new ProcedureUtilImpl();
		ParamCekFunction cf = new ParamCekFunction();
		cf.setUserId(global[0]);
		cf.setResponsibilityId(global[2]);
		cf.setFileName("/rps_dpa/list_master_loc_dpa.zul");
		cf.setFunctionName("EXPIRY");
		ParamCekFunction oe = ci.getFunction(cf);
			if(isComplete()){
				if(oe.getOutError()==0){
					// Runs only after the user answers the dialog. YES calls expireLocation with
					// the locationId text as it stands at that moment, and NO does nothing.
					EventListener<ClickEvent> clickListener = new EventListener<ClickEvent>() {
	                    @Override
	                    public void onEvent(ClickEvent event) throws Exception {
	                        if (Messagebox.Button.YES.equals(event.getButton())) {
	                            RPSDPAImpl proc = new RPSDPAImpl();
								ParamExpiryLocation param = new ParamExpiryLocation();
								param.setLocationId(locationId.getText());
								param.setUserId(global[0]);
								ParamExpiryLocation out = (ParamExpiryLocation) proc.expireLocation(param);
								Messagebox.show(out.getOutMessage(), "Location : Message",Messagebox.OK,"z-msgbox z-msgbox-exclamation");
	                        }
	                    }
	                };
					// The expiry call is made in clickListener when the dialog is answered, not
					// here.
					Messagebox.show("Apakah benar data ini mau di Expiry ?", "Expiry Data",
							new Messagebox.Button[] { Messagebox.Button.YES, Messagebox.Button.NO },
							Messagebox.QUESTION, clickListener);
				}else{
					Messagebox.show(oe.getOutMessages(), "Location : Message",Messagebox.OK,"z-msgbox z-msgbox-exclamation");
				}
			}
			
	}
}
