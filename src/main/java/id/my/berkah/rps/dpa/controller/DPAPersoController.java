/*
 * Backs a ZK window for one SIM personalization record: it creates the record, saves it, runs the
 * personalization itself, prints it, cancels it and triggers an automatic POS step. The flag
 * textbox holds the mode. "NEW" lets the user look up a reservation and validate a serial number,
 * and those two lookups fill almost every field that save requires. After a save or a refresh the
 * flag becomes "EDIT" and setDisable locks the key inputs. Every button action first asks
 * getFunction whether the user may run a named function on the list page. refresh then reloads the
 * form from the database by persoId, so the screen shows stored values after insert and perso.
 */
package id.my.berkah.rps.dpa.controller;

import id.my.berkah.rps.background.AKI;
import id.my.berkah.rps.controller.EncryptDecryptEAS128;
import id.my.berkah.rps.controller.EncryptDecryptOPandTransfortKEY;
import id.my.berkah.rps.dpa.implement.RPSDPAImpl;
import id.my.berkah.rps.dpa.model.ParamAutoPOS;
import id.my.berkah.rps.dpa.model.ParamDPADoCancel;
import id.my.berkah.rps.dpa.model.ParamDPADoInsert;
import id.my.berkah.rps.dpa.model.ParamDPAGetFndKey;
import id.my.berkah.rps.dpa.model.ParamDPAWhenValidateSN;
import id.my.berkah.rps.dpa.model.ParamGetReservationNumber;
import id.my.berkah.rps.dpa.model.ParamValidateSN2;
import id.my.berkah.rps.dpa.model.tcrps105t_dpa;
import id.my.berkah.util.JRreportWindow;
import id.my.berkah.util.ParameterGlobal;
import id.my.berkah.util.controller.LovController;
import id.my.berkah.util.implement.ProcedureUtilImpl;
import id.my.berkah.util.model.ParamCekFunction;
import id.my.berkah.util.model.ParamDefaultBusinessUnit;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;

import org.zkoss.lang.Strings;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.WrongValueException;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.select.SelectorComposer;
import org.zkoss.zk.ui.select.annotation.Listen;
import org.zkoss.zk.ui.select.annotation.Wire;
import org.zkoss.zk.ui.util.Clients;
import org.zkoss.zul.Button;
import org.zkoss.zul.Datebox;
import org.zkoss.zul.Intbox;
import org.zkoss.zul.Messagebox;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Window;

public class DPAPersoController extends SelectorComposer<Component> {
	private static final long serialVersionUID = 1L;
	/**
	 * Session values read once when the composer is built. The code uses index 0 as the user id, 2
	 * as the responsibility id, and 5, 6 and 7 as the business unit id, code and description.
	 */
	private String[] global = ParameterGlobal.getParameterGlobal();
	@Wire
	Window win_perso_dpa;
	@Wire
	Button save,
			btnbucode,
			btnReservationNumber;

	@Wire
	Textbox buId, buCode, buDescription, persoId, persoNumber, serialNo, packageId, packageCode, packageName, msisdn,
			imsi, iccid, aki, pin1, pin2, puk1, puk2, applicationName, dllName, version, profile, createdPeriod, status,
			statusName, creationDate, createdBy, statusDate, itemId, itemCode, itemDescription, customerCode,
			customerDescription, simType, simTypeName, resourceId, reservationId, reservationNumber, flag;
	@Wire
	Intbox packageValue;
	@Wire
	Datebox persoDate;

	Textbox com_onLostFocus;

	/**
	 * Set to 1 when serial validation or insert fails and to 0 when it succeeds.
	 */
	int err = 0;

	/**
	 * Sets the form up from the mode in flag. In NEW mode it unlocks the inputs, picks a business
	 * unit and marks the record as Draft (status "1"). Otherwise it appends the existing ID to the
	 * title and locks the key inputs.
	 */
	@Listen("onCreate = #win_perso_dpa")
	public void initWin() {
		if (flag.getValue().equals("NEW")) {
			setEnabled();
			// The session business unit is used only when it is set and is not "0" or "00".
			// Otherwise the default unit is fetched for the user and responsibility.
			if (global[5] != null && !global[5].equals("0") && !global[5].equals("00")) {
				buId.setText(global[5]);
				buCode.setText(global[6]);
				buDescription.setText(global[7]);
			} else {
				ProcedureUtilImpl proc = new ProcedureUtilImpl();
				ParamDefaultBusinessUnit param = new ParamDefaultBusinessUnit();
				param.setUserId(global[0]);
				param.setResponsibilityId(global[2]);

				ParamDefaultBusinessUnit out = proc.getDefaultBusinessUnit(param);
				// The fields are blanked first, so a failed lookup leaves them empty instead of
				// holding a previous unit.
				buId.setText(null);
				buCode.setText(null);
				buDescription.setText(null);
				if (out.getOutError() == 0) {
					buId.setText(out.getBuId().toString());
					buCode.setText(out.getBuCode());
					buDescription.setText(out.getBuDescription());
				}
			}
			status.setText("1");
			statusName.setText("Draft");
			createdBy.setText(global[0]);

			packageCode.setFocus(true);
		} else {
			// Each time this runs, the title gets another " [ID=...]" suffix.
			win_perso_dpa.setTitle(win_perso_dpa.getTitle() + " [ID=" + persoId.getText() + "]");
			setDisable();
			packageCode.setFocus(true);
		}
	}

	@Listen("onClose = #win_perso_dpa")
	public void onClose() {
	}

	// --------------------------------------------Lov---------------------------------------------------------
	@Listen("onClick = #close")
	public void close() {
		win_perso_dpa.detach();
	}

	@Listen("onClick = #btnbucode")
	public void lovbucode() {
		// The business-unit list opens as a non-closable modal, so the user must pick from it or
		// leave it through its own controls.
		Window w = (Window) Executions.createComponents("/rps_dpa/list_bu_dpa.zul", null, null);
		w.setClosable(false);
		w.doModal();
	}

	@Listen("onClick = #btnPackageName")
	public void lovmPackageName() {
		Window w = (Window) Executions.createComponents("/rps_dpa/list_package_dpa.zul", null, null);
		w.setClosable(false);
		w.doModal();
	}

	@Listen("onClick = #btnMsisdn")
	public void lovmsisdn() {
		// The MSISDN list receives the current itemId and packageId text through the creation
		// arguments, which lets it narrow its rows to that item and package.
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("itemId", itemId.getText());
		map.put("packageId", packageId.getText());
		Window w = (Window) Executions.createComponents("/rps_dpa/list_msisdn_dpa.zul", null, map);
		w.setClosable(false);
		w.doModal();
	}

	@Listen("onClick = #btnReservationNumber")
	public void lovreservation() {
		// Builds a generic list-of-values dialog over paid reservations. The total query uses the
		// same filter, which keeps the paging count in line with the rows. After the modal, a
		// non-empty reservation number in NEW mode is resolved the same way as pressing Enter in
		// the field.
		HashMap map = new HashMap();
		LovController composerLov = new LovController();
		composerLov.setQuery(
				"select RESERVE_ID, RESERVE_NO from table(dpa.ClientGetReserveNoPaid()) Where RESERVE_NO like '%?%'");
		composerLov.setQueryTotal(
				"select count(*) from table(dpa.ClientGetReserveNoPaid()) Where RESERVE_NO like '%?%'");
		// The selected columns 0 and 1 go into reservationId and reservationNumber in that order.
		// Column 0 is hidden from the user but is still copied.
		composerLov.setSelectedColumn(new int[] { 0, 1 });
		composerLov.setComponentTransferData(new Textbox[] { reservationId, reservationNumber });
		composerLov.setHiddenColumn(new int[] { 0 });
		composerLov.setTitle("List Of Reservation Number");
		composerLov.setWidth("500px");
		composerLov.setHeight("300px");
		composerLov.setPageSize(10);
		map.put("composerLov", composerLov);
		Window w = (Window) Executions.createComponents("/fnd/lov/lov.zul", null, map);
		w.setParent(win_perso_dpa);
		w.doModal();
		if (reservationNumber.getText() != null && !reservationNumber.getText().equals("")
				&& flag.getText().equals("NEW")) {
			RPSDPAImpl proc = new RPSDPAImpl();
			ParamGetReservationNumber param = new ParamGetReservationNumber();
			param.setReservationNumber(reservationNumber.getText());
			// One lookup by reservation number fills the package, MSISDN, item and customer
			// fields, then moves focus to the serial number. On failure it shows the message and
			// keeps the number editable so it can be corrected.
			ParamGetReservationNumber out = (ParamGetReservationNumber) proc.ASSIGN_DPA_GerReservationNumber(param);
			if (out.getOutError() == 0) {
				reservationId.setText(out.getReservationId());
				packageId.setText(out.getPackageId().toString());
				packageCode.setText(out.getPackageCode());
				packageName.setText(out.getPackageName());
				packageValue.setValue(out.getPackageValue());
				msisdn.setText(out.getMsisdn());
				itemId.setText(out.getItemId());
				itemCode.setText(out.getItemCode());
				itemDescription.setText(out.getItemDescription());
				customerCode.setText(out.getCustomerCode());
				customerDescription.setText(out.getCustomerDesc());
				serialNo.setFocus(true);
			} else {
				Messagebox.show(out.getOutMessage(), "RPS : Message", Messagebox.OK, Messagebox.EXCLAMATION);
				reservationNumber.setFocus(true);
				reservationNumber.setReadonly(false);
			}
		}
	}

	@Listen("onOK=#reservationNumber")
	public void onOK_reservationNumber() {
		// Duplicates the lookup that runs after the reservation list closes, so typing a number
		// and pressing Enter gives the same result as picking one.
		if (reservationNumber.getText() != null && !reservationNumber.getText().equals("")
				&& flag.getText().equals("NEW")) {
			RPSDPAImpl proc = new RPSDPAImpl();
			ParamGetReservationNumber param = new ParamGetReservationNumber();
			param.setReservationNumber(reservationNumber.getText());
			ParamGetReservationNumber out = (ParamGetReservationNumber) proc.ASSIGN_DPA_GerReservationNumber(param);
			if (out.getOutError() == 0) {
				reservationId.setText(out.getReservationId());
				packageId.setText(out.getPackageId().toString());
				packageCode.setText(out.getPackageCode());
				packageName.setText(out.getPackageName());
				packageValue.setValue(out.getPackageValue());
				msisdn.setText(out.getMsisdn());
				itemId.setText(out.getItemId());
				itemCode.setText(out.getItemCode());
				itemDescription.setText(out.getItemDescription());
				customerCode.setText(out.getCustomerCode());
				customerDescription.setText(out.getCustomerDesc());
				serialNo.setFocus(true);
			} else {
				Messagebox.show(out.getOutMessage(), "RPS : Message", Messagebox.OK, Messagebox.EXCLAMATION);
				reservationNumber.setFocus(true);
				reservationNumber.setReadonly(false);
			}
		}
	}

	@Listen("onFocus=#reservationNumber")
	public void onFocus_reservationNumber() {
		// The field is editable, with a highlighted background, only in NEW mode. In any other
		// mode, focusing it makes it read-only again.
		if (flag.getText().equals("NEW")) {
			reservationNumber.setReadonly(false);
			reservationNumber.setStyle("background-color:#FFFACD");
		} else {
			reservationNumber.setReadonly(true);
		}
	}

	@Listen("onOK=#buCode")
	public void onOK_BU_CODE() {
		serialNo.setFocus(true);
	}

	@Listen("onOK=#serialNo")
	public void onOK_SERIAL_NO() {
		save.setFocus(true);
	}

	@Listen("onOK=#msisdn")
	public void onOK_MSISDN() {
		packageName.setFocus(true);
	}

	/**
	 * Runs when the serial field loses focus, and only in NEW mode with a non-empty serial. It
	 * validates the serial against the item, the MSISDN and the session business unit. On success
	 * it fills the SIM attributes and locks the serial.
	 */
	@Listen("onBlur=textbox#serialNo")
	public void when_validate_serialNo() {
		if (flag.getText().equals("NEW")) {
			if (!serialNo.getText().equals("") && serialNo.getText() != null) {
				try {
					RPSDPAImpl proc = new RPSDPAImpl();
					ParamDPAWhenValidateSN param = new ParamDPAWhenValidateSN();
					param.setSerialNo(serialNo.getText());
					param.setItemId(itemId.getText());
					// The business unit sent here is the session value global[5], not the buId
					// field on the form.
					param.setBuId(global[5]);
					param.setMsisdn(msisdn.getText());
					ParamDPAWhenValidateSN out = (ParamDPAWhenValidateSN) proc.RPS_DPA_whenValodateSN(param);
					if (out.getOutError() == 0) {
						applicationName.setText(out.getApplName());
						dllName.setText(out.getDllName());
						version.setText(out.getVersion());
						profile.setText(out.getProfile());
						simType.setText(out.getSimType());
						simTypeName.setText(out.getSimTypeName());
						imsi.setText(out.getImsi());
						iccid.setText(out.getIccid());
						pin1.setText(out.getPin1());
						pin2.setText(out.getPin2());
						puk1.setText(out.getPuk1());
						puk2.setText(out.getPuk2());
						aki.setText(out.getAki());
						resourceId.setText(out.getResourceId());
						err = 0;
						// Locking the serial after a good validation keeps the filled SIM
						// attributes matched to it. Every failure path unlocks it again and sets
						// err to 1.
						serialNo.setReadonly(true);
						save.setFocus(true);
					} else {
						// ProceesError
						Messagebox.show(out.getOutMessage(), "RPS : Message", Messagebox.OK, Messagebox.EXCLAMATION);
						serialNo.setFocus(true);
						serialNo.setReadonly(false);
						err = 1;
					}
				} catch (WrongValueException e) {
					Messagebox.show(e.getMessage(), "RPS : Message", Messagebox.OK, Messagebox.EXCLAMATION);
					serialNo.setFocus(true);
					serialNo.setReadonly(false);
					err = 1;
				} catch (Exception e) {
					Messagebox.show(e.getMessage(), "RPS : Message", Messagebox.OK, Messagebox.EXCLAMATION);
					serialNo.setFocus(true);
					serialNo.setReadonly(false);
					err = 1;
				}
			}
		}
	}

	@Listen("onOK=textbox#packageName")
	public void onOK_packageName() {
		msisdn.setFocus(true);
	}

	// -----------------------------------------------Button-----------------------------------------------------------------
	@Listen("onClick = #save")
	public void onInsert() {
		if (isComplete()) {
			if (flag.getText().equals("NEW")) {
				ProcedureUtilImpl ci = new ProcedureUtilImpl();
				ParamCekFunction cf = new ParamCekFunction();
				cf.setUserId(global[0]);
				cf.setResponsibilityId(global[2]);
				cf.setFileName("/rps_dpa/list_perso_dpa.zul");
				cf.setFunctionName("INSERT");
				// The permission check uses the list page path and a function name. An outError of
				// 0 means the user may continue.
				ParamCekFunction oe = ci.getFunction(cf);
				if (oe.getOutError() == 0) {
					RPSDPAImpl proc = new RPSDPAImpl();
					ParamDPADoInsert param = new ParamDPADoInsert();
					param.setAki(aki.getText());
					param.setApplName(applicationName.getText());
					param.setBuId(buId.getText());
					param.setDllName(dllName.getText());
					param.setIccid(iccid.getText());
					param.setImsi(imsi.getText());
					param.setMsisdn(msisdn.getText());
					// customerCode and statusDate are never sent to the insert.
					param.setPin1(pin1.getText());
					param.setPin2(pin2.getText());
					param.setPuk1(puk1.getText());
					param.setPuk2(puk2.getText());
					param.setProfile(profile.getText());
					param.setSerialNo(serialNo.getText());
					param.setPackageId(packageId.getText());
					param.setVersion(version.getText());
					param.setItemId(itemId.getText());
					param.setCreatedBy(global[0]);
					param.setSimType(simType.getText());
					param.setUserId(global[0]);
					param.setResponsibilityId(global[2]);
					param.setResourceId(resourceId.getText());
					param.setReservationId(reservationId.getText());
					ParamDPADoInsert out = (ParamDPADoInsert) proc.RPS_DPA_onInsert(param);
					// Any outError other than 0 or 1 shows no message and leaves the form
					// unchanged.
					if (out.getOutError() == 0) {
						persoId.setText(out.getPersoId().toString());
						persoNumber.setText(out.getPersoNumber());
						persoDate.setValue(out.getPersoDate());
						createdBy.setText(out.getCreatedBy().toString());
						// Switching to EDIT and locking the inputs keeps a second click on save
						// from inserting the same record again, because the NEW check fails.
						flag.setText("EDIT");
						setDisable();
						Messagebox.show(out.getOutMessage(), "RPS : Message", Messagebox.OK, Messagebox.EXCLAMATION);
						win_perso_dpa.setTitle(win_perso_dpa.getTitle() + " [ID=" + out.getPersoId() + "]");
						err = 0;
					} else if (out.getOutError() == 1) {
						Messagebox.show(out.getOutMessage(), "RPS : Message", Messagebox.OK, Messagebox.EXCLAMATION);
						err = 1;
					}
				} else {
					Messagebox.show(oe.getOutMessages(), "RPS : Message", Messagebox.OK, Messagebox.EXCLAMATION);

				}
			}
		} else {
			Messagebox.show("Data belum lengkap.", "RPS : Message", Messagebox.OK, Messagebox.EXCLAMATION);
		}

		refresh();
	}

	@Listen("onClick = #perso")
	public void perso()
		throws Exception
	{
		// Sends the stored record to the browser for personalization. It checks the PERSO
		// permission, revalidates the serial against the item and reservation, fetches the keys
		// and device parameters for this record and decrypts the keys. It then builds a
		// semicolon-separated message, encrypts it and calls the page function RunExe.
		String c_messsage="";
		// Builds the application's base address from the current request: scheme, server name,
		// port and context path. The port is left out only when it is 80. That base plus a result
		// path is put into the message, so the client can report back to this server.
		String port = Executions.getCurrent().getServerPort() == 80 ? "" : ":" + Executions.getCurrent().getServerPort();
		String url = Executions.getCurrent().getScheme() + "://"+
		Executions.getCurrent().getServerName() +port+ Executions.getCurrent().getContextPath();
		
		ProcedureUtilImpl ci = new ProcedureUtilImpl();
		ParamCekFunction cf = new ParamCekFunction();
		cf.setUserId(global[0]);
		cf.setResponsibilityId(global[2]);
		cf.setFileName("/rps_dpa/list_perso_dpa.zul");
		cf.setFunctionName("PERSO");
		ParamCekFunction oe = ci.getFunction(cf);
		if (oe.getOutError() == 0)
        {		               
				if(!persoId.getText().equals("") && persoId.getText() != null ){
					RPSDPAImpl pro = new RPSDPAImpl();
					ParamValidateSN2 sn = new ParamValidateSN2();
					sn.setSerialNo(serialNo.getText());
					// itemId and reservationId must hold whole numbers. An empty or non-numeric
					// value throws NumberFormatException before any call is made.
					sn.setItemId(new BigInteger(itemId.getText()));
					sn.setReservationId(new BigInteger(reservationId.getText()));
					ParamValidateSN2 o = (ParamValidateSN2) pro.RPS_DPA_whenValidateSN2(sn);
					if(o.getOutError() == 0 ){
						ParamDPAGetFndKey key = new ParamDPAGetFndKey();
						key.setPersoId(new BigInteger(persoId.getValue()));
						key.setUserId(new BigInteger(global[0]));
						ParamDPAGetFndKey okey = (ParamDPAGetFndKey) pro.RPS_DPA_GetFndKey(key);
						if(okey.getOutError() == 0){
							EncryptDecryptOPandTransfortKEY en = new EncryptDecryptOPandTransfortKEY();
							// An empty string from decrypting the transport key is taken as a
							// failure. The op key result is not checked here.
							String transportkey = en.DecryptText(okey.getTransportKey());
							String opkey = en.DecryptText(okey.getOpKey());
							if(transportkey.equals("")){
								Messagebox.show("Decrypt TransportKey Gagal, Mungkin salah Key.", "RPS : Message", Messagebox.OK, Messagebox.EXCLAMATION);
							}else{
								AKI akiDecryptor = new AKI();
								// The stored AKI is lowercased before decryption with the
								// transport key. The clear value is uppercased again when it is
								// put into the message.
								String clear_ki = akiDecryptor.Decrypt4KIWithTransfortKey(aki.getText().toLowerCase(), transportkey);
								boolean lanjut = true;
								// simType picks both the layout and the callback path. Type "1"
								// sends 17 fields to UpdateHasilPersoDPA. Types "2" and "3" add
								// the OPC as an 18th field and use UpdateHasilPersoEAIDPA.
								if(simType.getText().equals("1")){
									url = url+"/UpdateHasilPersoDPA?";
									// Field order is persoId, DLL name, version, profile, auth
									// key, the first 18 characters of the ICCID, IMSI, clear KI,
									// SMPP, PIN1, PIN2, PUK1, PUK2, an empty field, callback URL,
									// status and user id. An ICCID shorter than 18 characters
									// throws StringIndexOutOfBoundsException.
									c_messsage = persoId.getValue()+";"+okey.getDllName()+";"+okey.getVersion()+";"+okey.getProfile()+";"+okey.getAuthKey()+";"+iccid.getValue().substring(0, 18)+";"+imsi.getValue()+";"+clear_ki.toUpperCase()+";"+okey.getSmpp()+";"+pin1.getValue()+";"+pin2.getValue()+";"+puk1.getValue()+";"+puk2.getValue()+";"+""+";"+url+";"+status.getValue()+";"+global[0];
									
								}else if(simType.getText().equals("2")){
									EncryptDecryptEAS128 eas = new EncryptDecryptEAS128();
									// The OPC is derived from the clear KI and the decrypted op
									// key. A return of 1 means success, and getOPC then holds the
									// value. Any other return shows eas.getMessage and clears
									// lanjut, so nothing is sent to the browser.
									int opc = eas.encryptOPC(clear_ki, opkey);
									if(opc == 1){
										url = url+"/UpdateHasilPersoEAIDPA?";
										c_messsage = persoId.getValue()+";"+okey.getDllName()+";"+okey.getVersion()+";"+okey.getProfile()+";"+okey.getAuthKey()+";"+iccid.getValue().substring(0, 18)+";"+imsi.getValue()+";"+clear_ki.toUpperCase()+";"+okey.getSmpp()+";"+pin1.getValue()+";"+pin2.getValue()+";"+puk1.getValue()+";"+puk2.getValue()+";"+""+";"+url+";"+status.getValue()+";"+global[0]+";"+eas.getOPC();
									}else{
										Messagebox.show(eas.getMessage(), "RPS : Message", Messagebox.OK, Messagebox.EXCLAMATION);
										lanjut = false;
									}
								}else if(simType.getText().equals("3")){
									EncryptDecryptEAS128 eas = new EncryptDecryptEAS128();
									int opc = eas.encryptOPC(clear_ki, opkey);
									if(opc == 1){
										url = url+"/UpdateHasilPersoEAIDPA?";
										// Type 3 computes the OPC and stops on failure just like
										// type 2, and sends the type 2 layout with the OPC as the
										// final field to the same endpoint.
										c_messsage = persoId.getValue()+";"+okey.getDllName()+";"+okey.getVersion()+";"+okey.getProfile()+";"+okey.getAuthKey()+";"+iccid.getValue().substring(0, 18)+";"+imsi.getValue()+";"+clear_ki.toUpperCase()+";"+okey.getSmpp()+";"+pin1.getValue()+";"+pin2.getValue()+";"+puk1.getValue()+";"+puk2.getValue()+";"+""+";"+url+";"+status.getValue()+";"+global[0]+";"+eas.getOPC();
									}else{
										Messagebox.show(eas.getMessage(), "RPS : Message", Messagebox.OK, Messagebox.EXCLAMATION);
										lanjut = false;
									}
								}
								if(lanjut){
									// Harus Encrypt
									String p_messsage = en.encryptText2(c_messsage);
									// Each argument is escaped for a single-quoted JavaScript
									// string by jsString, so quotes or backslashes in the values
									// cannot break the generated call. The first 18 ICCID
									// characters are sent again as a separate argument.
									Clients.evalJavaScript("RunExe('"+jsString(p_messsage)+"','"+jsString(imsi.getValue())+"','"+jsString(iccid.getValue().substring(0, 18))+"')");
								}
							}
						}else{
							Messagebox.show(okey.getOutMessages(), "RPS : Message", Messagebox.OK, Messagebox.EXCLAMATION);
						}
					}else{
						Messagebox.show(o.getOutMessage(), "RPS : Message", Messagebox.OK, Messagebox.EXCLAMATION);
					}
				}
				else{
					Messagebox.show("Record belum memiliki ID, silahkan save terlebih dahulu.", "RPS : Message", Messagebox.OK, Messagebox.EXCLAMATION);
				}
        }else{
              Messagebox.show(oe.getOutMessages(), "RPS : Message", Messagebox.OK, Messagebox.EXCLAMATION);
        }
		
        refresh();
	}
	

	@Listen("onClick = #print")
	public void generateReport() {
		// Printing is allowed only at status "2". Any other status shows a message before the
		// permission is checked.
		if (status.getText().equals("2")) {
			ProcedureUtilImpl ci = new ProcedureUtilImpl();
			ParamCekFunction cf = new ParamCekFunction();
			cf.setUserId(global[0]);
			cf.setResponsibilityId(global[2]);
			cf.setFileName("/rps_dpa/list_perso_dpa.zul");
			cf.setFunctionName("PRINT");
			ParamCekFunction oe = ci.getFunction(cf);
			if (oe.getOutError() == 0) {
				if (!persoId.getText().equals("") && persoId.getText() != null) {
					HashMap<String, Object> map = new HashMap<String, Object>();
					// The report receives P_PERSO_ID as an int, so a persoId that does not fit an
					// int makes parseInt throw. The PDF file name contains the same ID.
					map.put("P_PERSO_ID", Integer.parseInt(persoId.getText()));
					new JRreportWindow(win_perso_dpa, true, map,
							"/reports/TCRPS0001R_DPA.jasper", "pdf", "Print Perso DPA",
							"perso_dpa_" + persoId.getText() + ".pdf");
				} else {
					Messagebox.show("Record belum memiliki ID, silahkan save terlebih dahulu.", "RPS : Message",
							Messagebox.OK, Messagebox.EXCLAMATION);
				}
			} else {
				Messagebox.show(oe.getOutMessages(), "RPS : Message", Messagebox.OK, Messagebox.EXCLAMATION);

			}
		} else {
			Messagebox.show("Print hanya untuk yang sudah berhasil.", "RPS : Message", Messagebox.OK,
					Messagebox.EXCLAMATION);
		}
	}

	@Listen("onClick = #newrecord")
	public void newrecord() {

		// Resets the form to a blank NEW record, but only with the INSERT permission. It picks the
		// business unit the same way as initWin, clears the record fields, sets Draft status and
		// unlocks the inputs.
		ProcedureUtilImpl ci = new ProcedureUtilImpl();
		ParamCekFunction cf = new ParamCekFunction();
		cf.setUserId(global[0]);
		cf.setResponsibilityId(global[2]);
		cf.setFileName("/rps_dpa/list_perso_dpa.zul");
		cf.setFunctionName("INSERT");
		ParamCekFunction oe = ci.getFunction(cf);
		if (oe.getOutError() == 0) {
			if (global[5] != null && !global[5].equals("0") && !global[5].equals("00")) {
				buId.setText(global[5]);
				buCode.setText(global[6]);
				buDescription.setText(global[7]);
			} else {
				ProcedureUtilImpl proc = new ProcedureUtilImpl();
				ParamDefaultBusinessUnit param = new ParamDefaultBusinessUnit();
				param.setUserId(global[0]);
				param.setResponsibilityId(global[2]);

				ParamDefaultBusinessUnit out = proc.getDefaultBusinessUnit(param);
				buId.setText(null);
				buCode.setText(null);
				buDescription.setText(null);
				if (out.getOutError() == 0) {
					buId.setText(out.getBuId().toString());
					buCode.setText(out.getBuCode());
					buDescription.setText(out.getBuDescription());
				}
			}
			// Clearing persoId matters because refresh and the perso, print and cancel actions all
			// treat an empty persoId as "not saved yet".
			persoId.setText(null);
			persoNumber.setText(null);
			persoDate.setText(null);
			serialNo.setText(null);
			itemId.setText(null);
			itemCode.setText(null);
			itemDescription.setText(null);
			packageId.setText(null);
			packageCode.setText(null);
			packageName.setText(null);
			packageValue.setValue(0);
			msisdn.setText(null);
			imsi.setText(null);
			iccid.setText(null);
			aki.setText(null);
			pin1.setText(null);
			pin2.setText(null);
			puk1.setText(null);
			puk2.setText(null);
			applicationName.setText(null);
			dllName.setText(null);
			version.setText(null);
			profile.setText(null);
			status.setText("1");
			statusName.setText("Draft");
			createdBy.setText(global[0]);
			reservationId.setText(null);
			reservationNumber.setText(null);
			flag.setText("NEW");
			setEnabled();

			packageName.setFocus(true);
		} else {
			Messagebox.show(oe.getOutMessages(), "RPS : Message", Messagebox.OK, Messagebox.EXCLAMATION);
		}
	}

	@Listen("onClick = #cancel")
	public void cancel() {
		// Needs the CANCEL permission and a saved ID, then asks for confirmation. The database
		// call runs later, inside the dialog listener, and only when YES is clicked. NO does
		// nothing.
		ProcedureUtilImpl ci = new ProcedureUtilImpl();
		ParamCekFunction cf = new ParamCekFunction();
		cf.setUserId(global[0]);
		cf.setResponsibilityId(global[2]);
		cf.setFileName("/rps_dpa/list_perso_dpa.zul");
		cf.setFunctionName("CANCEL");
		ParamCekFunction oe = ci.getFunction(cf);
		if (oe.getOutError() == 0) {
			if (persoId.getValue() != null && !persoId.getText().equals("")) {
				EventListener<Messagebox.ClickEvent> clickListener = new EventListener<Messagebox.ClickEvent>() {
					@Override
					public void onEvent(Messagebox.ClickEvent event) throws Exception {
						if (Messagebox.Button.YES.equals(event.getButton())) {
							RPSDPAImpl pro = new RPSDPAImpl();
							ParamDPADoCancel param = new ParamDPADoCancel();
							param.setPersoId(persoId.getValue());
							param.setUserId(global[0]);
							ParamDPADoCancel out = (ParamDPADoCancel) pro.RPS_DPA_doCancel(param);
							if (out.getOutError() == 0) {
								Messagebox.show(out.getOutMessage(), "RPS : Message", Messagebox.OK,
										Messagebox.EXCLAMATION);
								// After a successful cancel the form is set to status "4" locally
								// without reloading. The inputs are locked so the record cannot be
								// edited further.
								status.setText("4");
								statusName.setText("Cancel");
								setDisable();

							} else {
								Messagebox.show(out.getOutMessage(), "RPS : Message", Messagebox.OK,
										Messagebox.EXCLAMATION);
							}
						}
					}
				};
				Messagebox.show("Apakah benar data ini mau di cancel ?", "Cancel Data",
						new Messagebox.Button[] { Messagebox.Button.YES, Messagebox.Button.NO },
						"z-msgbox z-msgbox-question", clickListener);
			} else {
				Messagebox.show("Record ini belum punya ID", "RPS : Message", Messagebox.OK, Messagebox.EXCLAMATION);
			}
		} else {
			Messagebox.show(oe.getOutMessages(), "RPS : Message", Messagebox.OK, Messagebox.EXCLAMATION);
		}

	}

	@Listen("onClick = #refresh")
	public void refresh() {
		// Does nothing while persoId is empty. If no row matches the ID, the form is also left
		// unchanged.
		if (persoId.getText() != null && !persoId.getText().equals("")) {
			RPSDPAImpl rps = new RPSDPAImpl();
			// Only the first row of the result is used, and it overwrites every field shown,
			// including status and the reservation.
			List<tcrps105t_dpa> list = rps.getListRPSDPAById(new BigInteger(persoId.getValue()));
			if (!list.isEmpty()) {
				tcrps105t_dpa isi = list.get(0);
				buId.setText(isi.getBuId().toString());
				buCode.setText(isi.getBuCode());
				buDescription.setText(isi.getBuDescription());
				persoNumber.setText(isi.getPersoNumber());
				persoDate.setValue(isi.getPersoDate());
				serialNo.setText(isi.getSerialNo());
				itemId.setText(isi.getItemId());
				itemCode.setText(isi.getItemCode());
				itemDescription.setText(isi.getItemDescription());
				packageId.setText(isi.getPackageId());
				packageCode.setText(isi.getPackageCode());
				packageName.setText(isi.getPackageName());
				packageValue.setValue(isi.getPackageValue());
				customerCode.setText(isi.getCustomerCode());
				customerDescription.setText(isi.getCustomerDesc());
				msisdn.setText(isi.getMsisdn());
				imsi.setText(isi.getImsi());
				iccid.setText(isi.getIccid());
				aki.setText(isi.getAki());
				pin1.setText(isi.getPin1());
				pin2.setText(isi.getPin2());
				puk1.setText(isi.getPuk1());
				puk2.setText(isi.getPuk2());
				applicationName.setText(isi.getApplicationName());
				dllName.setText(isi.getDllName());
				version.setText(isi.getVersion());
				profile.setText(isi.getProfile());
				status.setText(isi.getStatus());
				statusName.setText(isi.getStatusName());
				createdBy.setText(isi.getCreatedBy());
				// A reloaded record is always put in EDIT mode, whatever the flag held before.
				flag.setText("EDIT");
				simType.setText(isi.getSimType());
				simTypeName.setText(isi.getSimTypeName());
				reservationNumber.setText(isi.getReservationNumber());
				reservationId.setText(isi.getReservationId());
				setDisable();
			}
		}
	}

	/**
	 * Returns an empty string for null. Other values are escaped for use inside a JavaScript
	 * string literal.
	 */
	private static String jsString(String value) {
		return value == null ? "" : Strings.escape(value, Strings.ESCAPE_JAVASCRIPT);
	}

	/**
	 * Locks the four inputs that define a record: the business-unit button, the reservation
	 * button, the reservation number and the serial number. setEnabled below unlocks the same
	 * four.
	 */
	private void setDisable() {
		btnbucode.setDisabled(true);
		btnReservationNumber.setDisabled(true);
		reservationNumber.setReadonly(true);
		serialNo.setReadonly(true);
	}

	private void setEnabled() {
		btnbucode.setDisabled(false);
		btnReservationNumber.setDisabled(false);
		reservationNumber.setReadonly(false);
		serialNo.setReadonly(false);
	}

	/**
	 * Returns false as soon as any of 22 fields has empty text. Nearly all of these are filled
	 * only by the reservation lookup and the serial validation, so save is rejected until both
	 * have succeeded. applicationName, customerCode and simType are not checked.
	 */
	private boolean isComplete() {
		if (this.buId.getText().equals("")) {
			return false;
		}
		if (this.resourceId.getText().equals("")) {
			return false;
		}

		if (this.serialNo.getText().equals("")) {
			return false;
		}

		if (this.msisdn.getText().equals("")) {
			return false;
		}

		if (this.reservationId.getText().equals("")) {
			return false;
		}

		if (this.reservationNumber.getText().equals("")) {
			return false;
		}

		if (this.packageCode.getText().equals("")) {
			return false;
		}

		if (this.packageName.getText().equals("")) {
			return false;
		}

		if (this.packageId.getText().equals("")) {
			return false;
		}

		if (this.itemId.getText().equals("")) {
			return false;
		}

		if (this.itemCode.getText().equals("")) {
			return false;
		}

		if (this.itemDescription.getText().equals("")) {
			return false;
		}

		if (this.imsi.getText().equals("")) {
			return false;
		}
		if (this.iccid.getText().equals("")) {
			return false;
		}
		if (this.aki.getText().equals("")) {
			return false;
		}
		if (this.pin1.getText().equals("")) {
			return false;
		}
		if (this.pin2.getText().equals("")) {
			return false;
		}
		if (this.puk1.getText().equals("")) {
			return false;
		}
		if (this.puk2.getText().equals("")) {
			return false;
		}
		if (this.dllName.getText().equals("")) {
			return false;
		}
		if (this.version.getText().equals("")) {
			return false;
		}
		if (this.profile.getText().equals("")) {
			return false;
		}

		return true;
	}
		
		@Listen("onClick = #pos")
		public void autoPOS() {
			// Needs the AUTOPOS permission. It then sends the current persoId text, which is not
			// checked for emptiness here, and shows the procedure's message whether it succeeds or
			// fails.
			ProcedureUtilImpl ci = new ProcedureUtilImpl();
			ParamCekFunction cf = new ParamCekFunction();
			cf.setUserId(global[0]);
			cf.setResponsibilityId(global[2]);
			cf.setFileName("/rps_dpa/list_perso_dpa.zul");
			cf.setFunctionName("AUTOPOS");
			ParamCekFunction oe = ci.getFunction(cf);
			if (oe.getOutError() == 0)
            {		     
				ParamAutoPOS param = new ParamAutoPOS(); 
				// The ID goes to the procedure as text, unlike perso and refresh, which convert it
				// to BigInteger first.
				param.setPersoId(persoId.getText());
				param.setUserId(global[0]);
				param.setResponsibilityId(global[2]);
				RPSDPAImpl rps = new RPSDPAImpl();
				ParamAutoPOS out = (ParamAutoPOS)rps.RPS_DPA_GenAutoPOS(param);
				if(out.getOutError() == 0){
					Messagebox.show(out.getOutMessage(), "RPS : Message", Messagebox.OK, Messagebox.EXCLAMATION);
				}else{
					Messagebox.show(out.getOutMessage(), "RPS : Message", Messagebox.OK, Messagebox.EXCLAMATION);
				}
				
			
            }else{
                  Messagebox.show(oe.getOutMessages(), "RPS : Message", Messagebox.OK, Messagebox.EXCLAMATION);
            }
			
		}
	}
