/*
 * Drives the window that creates, edits and expires one package record, following the same
 * mode-flag and permission pattern as the location window. Save first checks that code and
 * description are filled, then, based on the flag text, checks INSERT or UPDATE permission for the
 * package list page before calling RPSDPAImpl. The package name comes from the packageDescription
 * field, while a separate packageDesc field and an integer packageValue are sent with it. A
 * successful insert stores the new id and sets the flag to EDIT, so the next save updates that
 * record.
 */
package id.my.berkah.rps.dpa.controller;

import id.my.berkah.rps.dpa.implement.RPSDPAImpl;
import id.my.berkah.rps.dpa.model.Packages;
import id.my.berkah.rps.dpa.model.ParamExpiryPackage;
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
import org.zkoss.zul.Intbox;
import org.zkoss.zul.Messagebox;
import org.zkoss.zul.Messagebox.ClickEvent;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Window;

public class DPAMasterPackageController extends SelectorComposer<Component> {
	/**
	 * Index 0 is the user id, also parsed with new BigInteger for the audit fields, and index 2 is
	 * the responsibility id passed to the permission check.
	 */
	private String[] global = ParameterGlobal.getParameterGlobal();
	
	@Wire Window win_master_package;
	@Wire Button save;
	@Wire Textbox packageId;
	@Wire Textbox packageCode;
	@Wire Textbox packageDescription;
	@Wire Textbox createdBy;
	@Wire Textbox expiredBy;
	@Wire Textbox modifiedBy;
	@Wire Textbox flag;
	/**
	 * This field is separate from packageDescription. Its value is sent as the package
	 * description, while packageDescription is sent as the package name.
	 */
	@Wire Textbox packageDesc;
	/**
	 * Its value is passed through as an Integer, which is null when the box is empty.
	 */
	@Wire Intbox packageValue;
	@Wire Datebox createdDate;
	@Wire Datebox expiredDate;
	@Wire Datebox modifiedDate;

	@Listen("onCreate = #win_master_package")
	public void initWin(){
		if(flag.getText().equals("NEW")) {
			setEnabled();
		}else{
			setDisable();
		}
	}
	
	@Listen("onClick = #save")
	public void onInsert(){
		// Completeness is checked before mode and permission. If code or description is empty,
		// only the "Data Belum Lengkap" message is shown and no procedure is called.
		if(isComplete()){
			if(flag.getText().equals("NEW")){
				
				ProcedureUtilImpl ci = new ProcedureUtilImpl();
				ParamCekFunction cf = new ParamCekFunction();
				cf.setUserId(global[0]);
				cf.setResponsibilityId(global[2]);
				cf.setFileName("/rps_dpa/list_master_pack_dpa.zul");
				cf.setFunctionName("INSERT");
				ParamCekFunction oe = ci.getFunction(cf);
				if(oe.getOutError()==0){
					
					RPSDPAImpl proc = new RPSDPAImpl();
					Packages param = new Packages();
					param.setPackageCode(packageCode.getText());
					// The packageDescription textbox supplies the package name, not packageDesc.
					param.setPackageName(packageDescription.getText());
					param.setPackageValue(packageValue.getValue());
					param.setPackageDesc(packageDesc.getValue());
					param.setCreatedBy(new BigInteger(global[0]));
					Packages out = (Packages) proc.insertPackage(param);
					if(out.getOutError()==1){
						Messagebox.show(out.getOutMessage(), "Package : Message",Messagebox.OK,"z-msgbox z-msgbox-exclamation");
					}else{
						Messagebox.show(out.getOutMessage(), "Package : Message",Messagebox.OK,"z-msgbox z-msgbox-exclamation");
						// Only the id and flag change here. Locking is not touched, so the code
						// field stays editable after an insert.
						packageId.setText( out.getPackageId().toString());
						flag.setText( "EDIT");
					}
				
				}else{
					Messagebox.show(oe.getOutMessages(), "Package : Message",Messagebox.OK,"z-msgbox z-msgbox-exclamation");
				}
				
			}else {
				
				ProcedureUtilImpl ci = new ProcedureUtilImpl();
				ParamCekFunction cf = new ParamCekFunction();
				cf.setUserId(global[0]);
				cf.setResponsibilityId(global[2]);
				cf.setFileName("/rps_dpa/list_master_pack_dpa.zul");
				cf.setFunctionName("UPDATE");
				ParamCekFunction oe = ci.getFunction(cf);
				if(oe.getOutError()==0){
					
					RPSDPAImpl proc = new RPSDPAImpl();
					Packages param = new Packages();
					// The id is parsed from textbox text, so an empty packageId throws
					// NumberFormatException before updatePackage is called.
					param.setPackageId(new BigInteger(packageId.getText()));
					param.setPackageCode(packageCode.getText());
					param.setPackageName(packageDescription.getText());
					param.setPackageValue(packageValue.getValue());
					param.setPackageDesc(packageDesc.getValue());
					param.setModifiedBy(new BigInteger(global[0]));
					// The modification time is the current server time, not the modifiedDate
					// datebox.
					param.setModifiedDate(new Date());
					Packages out = (Packages) proc.updatePackage(param);
					Messagebox.show(out.getOutMessage(), "Package : Message",Messagebox.OK,"z-msgbox z-msgbox-exclamation");
				
				}else{
					Messagebox.show(oe.getOutMessages(), "Package : Message",Messagebox.OK,"z-msgbox z-msgbox-exclamation");
				}
			}
		}else{
			Messagebox.show("Data Belum Lengkap","PESAN INFORMASI ",Messagebox.OK, "z-msgbox z-msgbox-information");
		}
	}

	@Listen("onClick = #newrecord")
	public void newrecord() {
		ProcedureUtilImpl ci = new ProcedureUtilImpl();
		ParamCekFunction cf = new ParamCekFunction();
		cf.setUserId(global[0]);
		cf.setResponsibilityId(global[2]);
		cf.setFileName("/rps_dpa/list_master_pack_dpa.zul");
		cf.setFunctionName("INSERT");
		ParamCekFunction oe = ci.getFunction(cf);
		if (oe.getOutError() == 0) {
			// Needs INSERT permission. Unlike the location window, it also clears the audit and
			// expiry fields, and it resets the value to "0" so the next insert sends 0.
			packageId.setText(null);
			packageCode.setText(null);
			packageDescription.setText(null);
			packageValue.setText("0");
			packageDesc.setText(null);
			createdBy.setText(null);
			createdDate.setValue(null);
			expiredDate.setValue(null);
			modifiedDate.setValue(null);
			expiredBy.setText(null);
			modifiedBy.setText(null);
			flag.setText("NEW");
			setEnabled();
		} else {
			Messagebox.show(oe.getOutMessages(), "Package : Message", Messagebox.OK, "z-msgbox z-msgbox-exclamation");
		}

	}

	/**
	 * Returns true only when both package name and code are non-empty. It gates save only; expiry
	 * does not call it.
	 */
	private boolean isComplete(){
		if(packageDescription.getText().equals("")) return false;
		if(packageCode.getText().equals("")) return false;
		return true;
	}
	
	/**
	 * Locks only the code field. Name, value and description stay editable for updates.
	 */
	private void setDisable() {
		packageCode.setDisabled(true);
	}
	
	private void setEnabled(){
		packageCode.setDisabled(false);
	}
	
	@Listen("onClick = #close")
	public void onClose(){
		win_master_package.detach();
	}
	@Listen("onClick = #expiry")
	public void onExpiry(){
		
		ProcedureUtilImpl ci = new ProcedureUtilImpl();
		ParamCekFunction cf = new ParamCekFunction();
		cf.setUserId(global[0]);
		cf.setResponsibilityId(global[2]);
		cf.setFileName("/rps_dpa/list_master_pack_dpa.zul");
		cf.setFunctionName("EXPIRY");
		ParamCekFunction oe = ci.getFunction(cf);
			// Only the EXPIRY permission is checked here. The id is read from packageId as text
			// when YES is clicked, and NO does nothing.
			if(oe.getOutError()==0){
				EventListener<ClickEvent> clickListener = new EventListener<ClickEvent>() {
                    @Override
                    public void onEvent(ClickEvent event) throws Exception {
                        if (Messagebox.Button.YES.equals(event.getButton())) {
                            RPSDPAImpl proc = new RPSDPAImpl();
							ParamExpiryPackage param = new ParamExpiryPackage();
							param.setPackageId(packageId.getText());
							param.setUserId(global[0]);
							ParamExpiryPackage out = (ParamExpiryPackage) proc.expirePackage(param);
							Messagebox.show(out.getOutMessage(), "Package : Message",Messagebox.OK,"z-msgbox z-msgbox-exclamation");
                        }
                    }
                };
				Messagebox.show("Apakah benar data ini mau di Expiry ?", "Expiry Data",
						new Messagebox.Button[] { Messagebox.Button.YES, Messagebox.Button.NO },
						Messagebox.QUESTION, clickListener);
			}else{
				Messagebox.show(oe.getOutMessages(), "Package : Message",Messagebox.OK,"z-msgbox z-msgbox-exclamation");
			}
	}
}
