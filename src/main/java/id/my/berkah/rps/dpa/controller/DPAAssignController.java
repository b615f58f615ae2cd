/*
 * Drives the edit window for one assignment record. The header is saved through RPSDPAImpl
 * procedure calls, and its detail rows come either from an uploaded file handled on a background
 * thread or from a Block From/Block To range sent to a generate procedure. The assignId textbox is
 * the shared key: most actions only show a message until a save has filled it. The flag textbox
 * decides whether save inserts (NEW) or does nothing (EDIT). Procedure results arrive as a
 * returned object or are written into the parameter object, and outError 0 means success in both
 * cases.
 */
package id.my.berkah.rps.dpa.controller;

import id.my.berkah.rps.dpa.implement.RPSDPAImpl;
import id.my.berkah.rps.dpa.model.AssignPacketCheckStatus;
import id.my.berkah.rps.dpa.model.ParamAssignDPAGenerateDetail;
import id.my.berkah.rps.dpa.model.ParamAssignDtlDPA;
import id.my.berkah.rps.dpa.model.ParamAssignItem;
import id.my.berkah.rps.dpa.model.ParamDPAAssignChangeStatus;
import id.my.berkah.rps.dpa.model.ParamDPAAssignDoInsert;
import id.my.berkah.rps.dpa.model.ParamUpdateDPACR2;
import id.my.berkah.rps.dpa.model.SubmitUploadFile;
import id.my.berkah.rps.dpa.model.UploadCheckFileName;
import id.my.berkah.rps.dpa.model.UploadFile;
import id.my.berkah.rps.dpa.model.UploadFileCheckList;
import id.my.berkah.rps.dpa.model.assign_dpa;
import id.my.berkah.rps.dpa.model.assign_dtl_dpa;
import id.my.berkah.rps.dpa.model.modelRefresh;
import id.my.berkah.rps.dpa.model.paramCheckAssignPacket;
import id.my.berkah.rps.dpa.model.paramCheckAssignPacket1;
import id.my.berkah.rps.dpa.model.paramLarsModel;
import id.my.berkah.util.JRreportWindow;
import id.my.berkah.util.ParameterGlobal;
import id.my.berkah.util.implement.ProcedureUtilImpl;
import id.my.berkah.util.model.ParamCekFunction;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;

import org.zkoss.util.media.Media;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.WrongValueException;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zk.ui.event.UploadEvent;
import org.zkoss.zk.ui.select.SelectorComposer;
import org.zkoss.zk.ui.select.annotation.Listen;
import org.zkoss.zk.ui.select.annotation.Wire;
import org.zkoss.zk.ui.util.Clients;
import org.zkoss.zul.Button;
import org.zkoss.zul.Datebox;
import org.zkoss.zul.Filedownload;
import org.zkoss.zul.Groupbox;
import org.zkoss.zul.Intbox;
import org.zkoss.zul.ListModelList;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.Longbox;
import org.zkoss.zul.Messagebox;
import org.zkoss.zul.Paging;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Window;
import org.zkoss.zul.event.PagingEvent;

public class DPAAssignController extends SelectorComposer<Component> {
	private static final long serialVersionUID = 1L;

	/**
	 * Session values as an array: index 0 is passed as the user id, index 2 as the responsibility
	 * id and index 5 as the business unit id.
	 */
	private String[] global = ParameterGlobal.getParameterGlobal();
	/**
	 * Kept as text; onInsert converts it to BigInteger (null stays null), while onLars passes the
	 * text unchanged.
	 */
	String buId = global[5];
	/**
	 * Rows per detail page, used both for the pager and for every detail query. For example, 250
	 * rows give 3 pages.
	 */
	private int pageSize = 100;
	private Media media = null;
	/**
	 * Set by saveFile when it fails; uploadFile shows it after a non-zero result.
	 */
	private String message;
	/**
	 * Filled only inside saveFile from the upload_directory property. uploadFile reads it
	 * afterwards to build the path passed to the background reader, so saveFile must run first.
	 */
	private String SAVE_PATH;
	/**
	 * Total detail count from the count query; it stays at its previous value when the query
	 * returns an empty list.
	 */
	private int JumlahRecord = 0;
	DPAListAssignController DPAListAssignController;
	@Wire
	Longbox qty;
	@Wire
	Window win_assign_dpa, win_report;
	@Wire
	private Listbox listbox;
	@Wire
	Button uploadFile, save, btnPackageName, btnItem, btnUpload, btnSubmit, btnItemKg, btnCus, btnLocationCode;
	@Wire
	Textbox assignId, assignNumber, itemId, custId, locationId, itemKgId, itemCode, itemCodeKg, itemDescription,
			itemDescriptionKg, packageId, packageCode, packageName, fileName, status, statusName, txtstatus, blockFrom,blockTo, flag;
	@Wire
	Textbox  customerGroupId, customerGroupCode, customerGroupDescription;
	@Wire
	Textbox locationCode, locationDesc;
	@Wire
	Intbox packageValue;
	@Wire
	Datebox assignDate;
	@Wire
	Groupbox gb;
	Textbox com_onLostFocus;

	public void setDPAListAssignController(DPAListAssignController DPAListAssignController) {
		this.DPAListAssignController = DPAListAssignController;
	}

	/**
	 * Set to 0 or 1 by onInsert from the insert procedure's outcome.
	 */
	int err = 0;
	@Wire
	private Paging userPaging;
	private int startPageNumber = 0;

	@Listen("onPaging = #userPaging")
	public void onPagingUserPaging(final PagingEvent pe) {
		// The pager's active page is zero-based while the detail query counts from 1, so the
		// second page (active page 1) requests page 2.
		startPageNumber = pe.getActivePage() + 1;
		refreshModel(startPageNumber);
	}

	private void refreshModel(int activePage) {
		userPaging.setPageSize(pageSize);
		PagingListModel(activePage);

	}

	/**
	 * Loads one page of details for the saved record and replaces the whole listbox model with it.
	 * Without an assign id it leaves the list untouched. The busy overlay and the onLater echo
	 * event are issued before the query runs.
	 */
	private void PagingListModel(int activePage) {
		if ((assignId.getText() != null) && (!assignId.getText().equals(""))) {
			Clients.showBusy("Busy, record retrieving...");// buat loading
			Events.echoEvent("onLater", win_assign_dpa, null);// buat loading

			ParamAssignDtlDPA param = new ParamAssignDtlDPA();
			param.setAssignId(assignId.getText());
			param.setPageSize(pageSize);
			param.setPageNumber(activePage);

			RPSDPAImpl list = new RPSDPAImpl();
			List<assign_dtl_dpa> result = list.getListAssignDtlDPA(param);

			listbox.setModel(new ListModelList(result));
			// A record that already has details keeps its item, customer, location and package
			// lookups locked.
			setDisable();
		}
	}

	/**
	 * Sets up the pager when the list is created: the count query's first element becomes the
	 * total size, and page 1 is then loaded.
	 */
	@Listen("onCreate = #listbox")
	public void initListBox() {
		if ((assignId.getText() != null) && (!assignId.getText().equals(""))) {

			RPSDPAImpl list = new RPSDPAImpl();

			// The count comes back as a list, and only its first element is used.
			List<Integer> jumlahRecord = list.getCountListAssignDtlDPA(assignId.getText());
			if (!jumlahRecord.isEmpty()) {
				JumlahRecord = jumlahRecord.get(0);
			}
			userPaging.setPageSize(pageSize);
			userPaging.setTotalSize(JumlahRecord);
			// Resets a later page to the first (the pager is zero-based) before loading page 1.
			if (userPaging.getActivePage() > 0) {
				userPaging.setActivePage(0);
			}
			PagingListModel(1);
		}
	}

	/**
	 * Decides whether upload and submit start enabled. With no file name ("-" or empty) they open
	 * only when getAssignRow reports no rows; a positive count also locks the block range and
	 * quantity fields. Any real file name locks upload and submit.
	 */
	@Listen("onCreate = #win_assign_dpa")
	public void initWin() {

		RPSDPAImpl prc = new RPSDPAImpl();
		// "-" is the placeholder file name that RefreshDetailClear writes after a clear.
		if (fileName.getText().equals("-") || fileName.getText().isEmpty()) {
			Integer RowAssign = prc.getAssignRow(assignId.getText());
			if (RowAssign > 0) {
				uploadFile.setDisabled(true);
				btnSubmit.setDisabled(true);
				blockFrom.setDisabled(true);
				qty.setDisabled(true);
				blockTo.setDisabled(true);
			} else {
				uploadFile.setDisabled(false);
				btnSubmit.setDisabled(false);
			}
		} else {
			uploadFile.setDisabled(true);
			btnSubmit.setDisabled(true);
		}

	}

	@Listen("onClose = #win_assign_dpa")
	public void onClose() {
	}

	@Listen("onClick = #close")
	public void close() {
		// Only OK detaches the window; Cancel leaves it open and keeps all entered data.
		Messagebox.show("Are you sure to close?", "Question", Messagebox.OK | Messagebox.CANCEL, Messagebox.QUESTION,
				new EventListener() {
					@Override
					public void onEvent(Event e) {

						if (Messagebox.ON_OK.equals(e.getName())) {
							win_assign_dpa.detach();
						} else if (Messagebox.ON_CANCEL.equals(e.getName())) {

						}
					}
				});
	}

	/**
	 * Upload path: checkAssignPacket1 must pass, then saveFile writes the file to disk, then the
	 * file-name check procedure must return outError 0. Only then is the upload button locked and
	 * the background reader started. A failure at any step shows that step's message and leaves
	 * the upload button as it was.
	 */
	@Listen("onUpload = #uploadFile")
	public void uploadFile(UploadEvent evt) throws IOException, BiffException {

		if ((assignId.getText() != null) && (!assignId.getText().equals(""))) {
			RPSDPAImpl prcCheck = new RPSDPAImpl();
			paramCheckAssignPacket1 parcheck = new paramCheckAssignPacket1();
			parcheck.setAssignId(assignId.getText());
			// The check procedure writes outError and outMessage back into parcheck; its return
			// value is not read.
			prcCheck.checkAssignPacket1(parcheck);

			if (parcheck.getOutError() == 1) {
				Messagebox.show(parcheck.getOutMessage());
			} else {

				media = evt.getMedia();
				// The file name is shown before saving, so it stays in the box even when saveFile
				// or the name check fails.
				fileName.setText(media.getName());
				if (saveFile(media) == 0) {
					RPSDPAImpl proc = new RPSDPAImpl();
					UploadCheckFileName param = new UploadCheckFileName();
					param.setFileName(media.getName());
					param.setAssignId(assignId.getText());
					UploadCheckFileName out = (UploadCheckFileName) proc.ASSIGN_DPA_Upload_Check_File_Name(param);
					if (out.getOutError() == 0) {
						
						uploadFile.setDisabled(true);
						Messagebox.show(
								"Proses upload sedang di jalankan di background, klik refresh untuk mengetahui status proses berjalan.",
								"DPA : Message", Messagebox.OK, Messagebox.INFORMATION);

						//Execute Background
						ReadExcelFile excel = new ReadExcelFile(assignId.getText(), SAVE_PATH + media.getName(),locationId.getText());
						// The background task gets the assign id, the full saved path (SAVE_PATH
						// followed by the file name) and the location id. Nothing waits for the
						// thread, so the reload below shows whatever rows exist at that moment,
						// and the refresh button is how later progress is seen.
						Thread t = new Thread(excel);
						t.start();
						RefreshDetailUpload();
						
					} else {
						Messagebox.show(out.getOutMessage(), "DPA : Message", Messagebox.OK,
								Messagebox.EXCLAMATION);
					}

				} else {
					Messagebox.show(message, "DPA : Message", Messagebox.OK, Messagebox.EXCLAMATION);
				}
			}

		} else {
			Messagebox.show("Sebelum Upload File, lakukan dulu save.", "RPS : Message", Messagebox.OK,
					Messagebox.EXCLAMATION);
		}
	}

	/**
	 * Reads the first column of sheet 0 from row 0 downward and sends each non-empty cell as an
	 * MSISDN row. It then submits the upload under the uploadId returned by the first row. It
	 * returns 0 only when the submit procedure reports outError 0.
	 */
	private int readFile(String fileName) throws IOException, BiffException {

		int result = 1;
		RPSDPAImpl proc = new RPSDPAImpl();
		String uploadId = null;

		try {
			Workbook workbook = Workbook.getWorkbook(new File(fileName));
			Sheet sheet = workbook.getSheet(0);
			int i = 0;
			while (true) {
				Cell isi_cell = sheet.getCell(0, i);
				// An empty first-column cell ends the list, so any rows below a gap are never
				// sent.
				if (isi_cell.getContents().equals("") || isi_cell.getContents() == null) {
					// record is empty
					break;
				} else {

					UploadFile param = new UploadFile();
					param.setFileName(fileName);
					param.setAssignId(assignId.getText());
					param.setMsisdn(isi_cell.getContents());
					// The line number is the zero-based sheet row, so the first row is sent as
					// "0".
					param.setLine(Integer.toString(i));
					param.setUserId(global[0]);

					UploadFile out = (UploadFile) proc.ASSIGN_DPA_Upload_File(param);
					if (uploadId == null) {
						// Only the first row's uploadId is kept, and the final submit uses it for
						// every row of the file.
						uploadId = out.getUploadId();
					}

				}
				i++;
			}

			SubmitUploadFile submit = new SubmitUploadFile();
			submit.setAssignId(assignId.getText());
			submit.setUploadId(uploadId);
			SubmitUploadFile upl = (SubmitUploadFile) proc.ASSIGN_DPA_Upload_File_Submit(submit);
			if (upl.getOutError() == 0) {
				result = 0;
			}
			Messagebox.show(upl.getOutMessage(), "DPA : Message", Messagebox.OK, Messagebox.EXCLAMATION);
		} catch (ArrayIndexOutOfBoundsException e) {
			SubmitUploadFile submit = new SubmitUploadFile();
			submit.setAssignId(assignId.getText());
			submit.setUploadId(uploadId);
			SubmitUploadFile upl = (SubmitUploadFile) proc.ASSIGN_DPA_Upload_File_Submit(submit);
			if (upl.getOutError() == 0) {
				result = 0;
			}
			Messagebox.show(upl.getOutMessage(), "DPA : Message", Messagebox.OK, Messagebox.EXCLAMATION);
		} catch (IOException | BiffException | IndexOutOfBoundsException | WrongValueException e) {
			Messagebox.show(e.getMessage(), "DPA : Message", Messagebox.OK, Messagebox.EXCLAMATION);
		}
		return result;
	}

	/**
	 * Returns 0 when the uploaded media has been copied into the upload directory, or 1 with the
	 * message field set. paradise.properties is reread on each call, so a changed upload_directory
	 * takes effect on the next upload.
	 */
	private int saveFile(Media media) throws IOException {

		int result = 1;

		InputStream inputStream = getClass().getClassLoader().getResourceAsStream("paradise.properties");
		Properties properties = new Properties();
		properties.load(inputStream);
		inputStream.close();
		SAVE_PATH = properties.getProperty("upload_directory");

		BufferedInputStream in = null;
		BufferedOutputStream out = null;

		try {
			String name = media.getName();
			// A name with a path part or equal to "." or ".." is refused. For example, "../a.xls"
			// reduces to "a.xls" in getName, which no longer equals the name. This keeps the
			// written file inside SAVE_PATH.
			if (name != null && (!name.equals(new File(name).getName()) || name.equals(".") || name.equals(".."))) {
				message = "Nama file tidak valid.";
				return result;
			}
			InputStream fin = media.getStreamData();
			in = new BufferedInputStream(fin);
			File baseDir = new File(SAVE_PATH);
			if (!baseDir.exists()) {
				baseDir.mkdirs();
			}
			// The directory and the name are joined with no separator added, so upload_directory
			// must end with a path separator for the file to land inside it.
			File file = new File(SAVE_PATH + media.getName());
			OutputStream fout = new FileOutputStream(file);
			out = new BufferedOutputStream(fout);
			// Copies in 1 KB chunks until read returns -1. The finally block closes both streams
			// even when an error stops the copy halfway.
			byte buffer[] = new byte[1024];

			int ch = in.read(buffer);
			while (ch != -1) {
				out.write(buffer, 0, ch);
				ch = in.read(buffer);
			}
			result = 0;

		} catch (IOException e) {
			message = e.getMessage();
		} catch (Exception e) {
			message = e.getMessage();
		} finally {
			try {
				if (out != null) {
					out.close();
				}
				if (in != null) {
					in.close();
				}
			} catch (IOException e) {
				message = e.getMessage();
			}

		}
		return result;
	}

	@Listen("onClick = #btnPackageName")
	public void lovmPackageName() {
		// Each lookup opens its ZUL page as a modal window with no close button; the four lookups
		// below follow the same pattern.
		Window w = (Window) Executions.createComponents("/rps_dpa/lov/list_package_dpa.zul", null, null);
		w.setClosable(false);
		w.doModal();
	}

	@Listen("onClick=#btnCus")
	public void lovCustomer() {
		Window w = (Window) Executions.createComponents("/rps_dpa/lov/list_customer.zul", null, null);
		w.setClosable(false);
		w.doModal();
	}

	@Listen("onClick=#btnLocationCode")
	public void lovLocation() {
		Window w = (Window) Executions.createComponents("/rps_dpa/lov/list_master_location.zul", null, null);
		w.setClosable(false);
		w.doModal();
	}

	@Listen("onClick=#btnItemKg")
	public void lovItemKg() {
		Window w = (Window) Executions.createComponents("/rps_dpa/lov/list_itemKg_dpa.zul", null, null);
		w.setClosable(false);
		w.doModal();
	}

	@Listen("onClick = #btnItem")
	public void lovmitem() {
		Window w = (Window) Executions.createComponents("/rps_dpa/lov/list_item_dpa.zul", null, null);
		w.setClosable(false);
		w.doModal();
	}

	/**
	 * Enter in the item code box runs the same check as leaving the box.
	 */
	@Listen("onOK=#itemCode")
	public void onOK_ITEM_CODE() {

		when_validate_ItemCode();
	}

	@Listen("onBlur=textbox#itemCode")
	public void when_validate_ItemCode() {
			// Only new records with an item picked are checked. In EDIT mode the item is not validated
			// again.
			if (flag.getText().equals("NEW") && !itemId.getText().isEmpty()) {
				RPSDPAImpl proc = new RPSDPAImpl();
				ParamAssignItem param = new ParamAssignItem();
				// itemId holds the numeric id that the item lookup filled in.
				param.setItemId(new BigInteger(itemId.getText()));
				ParamAssignItem out = (ParamAssignItem) proc.ASSIGN_DPA_When_Validate_Item(param);
				if (out.getOutError() == 1) {
					Messagebox.show(out.getOutMessage(), "DPA : Message", Messagebox.OK, Messagebox.EXCLAMATION);
					// Clearing the id, code and description makes isComplete fail until another
					// item is picked.
					itemId.setText(null);
					itemCode.setText(null);
					itemDescription.setText(null);
				}
			}
	}

	/**
	 * The Enter handlers below only move focus along the form.
	 */
	@Listen("onOK=#serialNo")
	public void onOK_SERIAL_NO() {
		save.setFocus(true);
	}

	@Listen("onOK=#msisdn")
	public void onOK_MSISDN() {
		packageName.setFocus(true);
	}

	@Listen("onOK=textbox#packageName")
	public void onOK_packageName() {
		fileName.setFocus(true);
	}

	@Listen("onClick = #save")
	public void onInsert() {

		// Save does work only for a NEW record that passes isComplete. In EDIT mode a complete
		// form does nothing, and an incomplete form shows the message only when there is no assign
		// id yet.
		if (isComplete()) {
			if (flag.getText().equals("NEW")) {

				ProcedureUtilImpl ci = new ProcedureUtilImpl();
				ParamCekFunction cf = new ParamCekFunction();
				cf.setUserId(global[0]);
				cf.setResponsibilityId(global[2]);
				cf.setFileName("/rps_dpa/list_assign_msisdn_dpa.zul");
				cf.setFunctionName("INSERT");
				// The INSERT right is checked against the list page's function list before
				// anything is sent.
				ParamCekFunction oe = ci.getFunction(cf);
				if (oe.getOutError() == 0) {
					RPSDPAImpl proc = new RPSDPAImpl();
					ParamDPAAssignDoInsert param = new ParamDPAAssignDoInsert();
					// A user with no business unit of his own has none in the session; the
					// procedure then takes his responsibility's default.
					param.setBuId(buId == null ? null : new BigInteger(buId));
					// Each id box must hold digits, because new BigInteger throws
					// NumberFormatException on empty or non-numeric text; isComplete only rules
					// out empty text.
					param.setItemId(new BigInteger(itemId.getText()));
					param.setPackageId(new BigInteger(packageId.getText()));
					param.setCustGroupId(new BigInteger(custId.getText()));
					param.setItemIdKg(new BigInteger(itemKgId.getText()));
					param.setLocationId(new BigInteger(locationId.getText()));
					param.setfileName(fileName.getText());
					param.setUserId(new BigInteger(global[0]));

					// The item and the KG item must differ. With both ids "15" the insert is
					// refused before the procedure runs.
					if (itemKgId.getText().equals(itemId.getText())) {
						Messagebox.show(" Item PP dan Item Kg Tidak boleh sama ");
					} else {
						ParamDPAAssignDoInsert out = (ParamDPAAssignDoInsert) proc.ASSIGN_DPA_doInsert(param);
						if (out.getOutError() == 0) {
							// The new record's id, number and date come back from the procedure.
							// The EDIT flag then stops a second save from inserting again.
							assignId.setText(out.getAssignId().toString());
							assignNumber.setText(out.getAssignNumber());
							assignDate.setValue(out.getAssignDate());
							flag.setText("EDIT");
							setDisable();
							Messagebox.show(out.getOutMessage(), "DPA : Message", Messagebox.OK,
									Messagebox.EXCLAMATION);

							win_assign_dpa.setTitle(win_assign_dpa.getTitle() + " [ID=" + out.getAssignId() + "]");

							err = 0;
						} else if (out.getOutError() == 1) {
							Messagebox.show(out.getOutMessage(), "DPA : Message", Messagebox.OK,
									Messagebox.EXCLAMATION);
							err = 1;
						}
					}

				} else {
					Messagebox.show(oe.getOutMessages(), "DPA : Message", Messagebox.OK, Messagebox.EXCLAMATION);
				}
			}
		} else {
			if (assignId.getValue().equals("")) {
				Messagebox.show("Data Belum Lengkap", "DPA : Message", Messagebox.OK, Messagebox.EXCLAMATION);
			}
		}
	}

	/**
	 * Printing is allowed only for status "2" and needs the PRINT right. The assign id is passed
	 * to the report as an int, so it must fit the int range.
	 */
	@Listen("onClick = #print")
	public void generateReport() {
		if (status.getText().equals("2")) {
			ProcedureUtilImpl ci = new ProcedureUtilImpl();
			ParamCekFunction cf = new ParamCekFunction();
			cf.setUserId(global[0]);
			cf.setResponsibilityId(global[2]);
			cf.setFileName("/rps_dpa/list_assign_msisdn_dpa.zul");
			cf.setFunctionName("PRINT");
			ParamCekFunction oe = ci.getFunction(cf);
			if (oe.getOutError() == 0) {
				if ((!assignId.getText().equals("")) && (assignId.getText() != null)) {
					HashMap<String, Object> map = new HashMap<String, Object>();
					map.put("P_PERSO_ID", Integer.parseInt(assignId.getText()));

					new JRreportWindow(win_assign_dpa, true, map, "/reports/TCRPS0001R_DPA.jasper", "pdf",
							"Print Defective Card Perso", "perso_clone_" + assignId.getText() + ".pdf");
				} else {
					Messagebox.show("Record belum memiliki ID, silahkan save terlebih dahulu.", "DPA : Message",
							Messagebox.OK, Messagebox.EXCLAMATION);
				}
			} else {
				Messagebox.show(oe.getOutMessages(), "DPA : Message", Messagebox.OK, Messagebox.EXCLAMATION);
			}
		} else {
			Messagebox.show("Print hanya untuk yang sudah berhasil.", "DPA : Message", Messagebox.OK,
					Messagebox.EXCLAMATION);
		}

	}

	/**
	 * Needs the INSERT right. It resets the header to a blank Draft (status "1") record in NEW
	 * mode and unlocks the upload, submit, range fields and lookups.
	 */
	@Listen("onClick =#newrecord")
	public void newrecord() {
		ProcedureUtilImpl ci = new ProcedureUtilImpl();
		ParamCekFunction cf = new ParamCekFunction();
		cf.setUserId(global[0]);
		cf.setResponsibilityId(global[2]);
		cf.setFileName("/rps_dpa/list_assign_msisdn_dpa.zul");
		cf.setFunctionName("INSERT");
		ParamCekFunction oe = ci.getFunction(cf);
		if (oe.getOutError() == 0) {
			assignId.setText("");
			assignNumber.setText("");
			assignDate.setText("");
			itemId.setText("");
			itemCode.setText("");
			itemDescription.setText("");
			itemKgId.setText("");
			itemCodeKg.setText("");
			itemDescriptionKg.setText("");
			custId.setText("");
			customerGroupCode.setText("");
			customerGroupDescription.setText("");
			uploadFile.setDisabled(false);
			packageId.setText("");
			packageCode.setText("");
			packageName.setText("");
			packageValue.setValue(0);
			locationDesc.setText("");
			locationCode.setText("");
			fileName.setText("");
			status.setText("1");
			statusName.setText("Draft");
			flag.setText("NEW");
			blockFrom.setText("");
			blockTo.setText("");
			qty.setText("");
			btnSubmit.setDisabled(false);
			blockFrom.setDisabled(false);
			qty.setDisabled(false);
			blockTo.setDisabled(false);

			// The detail list is reloaded with assign id "0" so that it no longer shows the
			// previous record's rows.
			ParamAssignDtlDPA param = new ParamAssignDtlDPA();
			param.setAssignId("0");
			param.setPageSize(pageSize);
			param.setPageNumber(1);

			RPSDPAImpl list = new RPSDPAImpl();
			List<assign_dtl_dpa> result = list.getListAssignDtlDPA(param);

			listbox.setModel(new ListModelList(result));

			setEnabled();
			packageCode.setFocus(true);
		} else {
			Messagebox.show(oe.getOutMessages(), "DPA : Message", Messagebox.OK, Messagebox.EXCLAMATION);
		}
	}

	/**
	 * Needs the CANCEL right and a saved id, then asks for confirmation. The procedure gets status
	 * "C", while the screen shows status "4" with the name Cancel and locks the lookups.
	 */
	@Listen("onClick = #cancel")
	public void cancel() {
		ProcedureUtilImpl ci = new ProcedureUtilImpl();
		ParamCekFunction cf = new ParamCekFunction();
		cf.setUserId(global[0]);
		cf.setResponsibilityId(global[2]);
		cf.setFileName("/rps_dpa/list_assign_msisdn_dpa.zul");
		cf.setFunctionName("CANCEL");
		ParamCekFunction oe = ci.getFunction(cf);
		if (oe.getOutError() == 0) {
			if (!(assignId.getValue() == null || assignId.getText().equals(""))) {
				EventListener<Messagebox.ClickEvent> clickListener = new EventListener<Messagebox.ClickEvent>() {
					@Override
					public void onEvent(Messagebox.ClickEvent event) throws Exception {

						if (Messagebox.Button.YES.equals(event.getButton())) {

							RPSDPAImpl pro = new RPSDPAImpl();
							ParamDPAAssignChangeStatus param = new ParamDPAAssignChangeStatus();

							param.setAssignId(new BigInteger(assignId.getValue()));
							param.setUserId(new BigInteger(global[0]));
							param.setStatus("C");
							ParamDPAAssignChangeStatus out = (ParamDPAAssignChangeStatus) pro.ASSIGN_DPA_ChangeStatus(param);

							if (out.getOutError() == 0) {

								Messagebox.show(out.getOutMessage(), "RPS : Message", Messagebox.OK,
										Messagebox.EXCLAMATION);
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
						new Messagebox.Button[] { Messagebox.Button.YES, Messagebox.Button.NO }, Messagebox.QUESTION,
						clickListener);
			} else {
				Messagebox.show("Record ini belum punya ID", "RPS : Message", Messagebox.OK, Messagebox.EXCLAMATION);
			}
		} else {
			Messagebox.show(oe.getOutMessages(), "RPS : Message", Messagebox.OK, Messagebox.EXCLAMATION);
		}

	}

	/**
	 * Has an empty body, so its calls in genDetail and genCreateCR2 change nothing.
	 */
	public void RefreshAll() {
	}

	/**
	 * Reloads the header fields by the numeric assign id, marks the record EDIT and refreshes the
	 * details. Errors while filling the fields only show their message, and the lookups are locked
	 * in either case once a row was found.
	 */
	@Listen("onClick = #refresh")
	public void RefreshHeader() {
		if ((assignId.getText() != null) && (!assignId.getText().equals(""))) {

			RPSDPAImpl rps = new RPSDPAImpl();
			List<assign_dpa> list = rps.getListAssignDPAByID(new BigInteger(assignId.getValue()));

			if (!list.isEmpty()) {
				try {
					assign_dpa isi = list.get(0);
					assignNumber.setText(isi.getAssignNumber());
					assignDate.setValue(isi.getAssignDate());
					assignId.setText(isi.getAssignId());
					itemId.setText(isi.getItemId());
					itemCode.setText(isi.getItemCode());
					itemDescription.setText(isi.getItemDescription());
					packageId.setText(isi.getPackageId());
					packageCode.setText(isi.getPackageCode());
					packageName.setText(isi.getPackageName());
					status.setText(isi.getStatus());
					statusName.setText(isi.getStatusName());
					flag.setText("EDIT");
					RefreshDetail();
				} catch (Exception ex) {
					Messagebox.show(ex.getMessage(), "DPA : Message", Messagebox.OK, Messagebox.EXCLAMATION);
				}
				setDisable();
			}
		}
	}

	/**
	 * Reloads page 1 of the details, then asks AssignPacketGetRefreshStatus for a status message
	 * written into par. The branches below match fragments of that text to decide which controls
	 * to unlock and whether to show the message.
	 */
	void RefreshDetail() {
		if ((assignId.getText() != null) && (!assignId.getText().equals(""))) {

			ParamAssignDtlDPA param = new ParamAssignDtlDPA();
			param.setAssignId(assignId.getText());
			param.setPageNumber(1);
			param.setPageSize(pageSize);
			RPSDPAImpl prc = new RPSDPAImpl();
			List<assign_dtl_dpa> result = prc.getListAssignDtlDPA(param);
			listbox.setModel(new ListModelList(result));
			modelRefresh par = new modelRefresh();
			par.setAssignId(assignId.getText());
			par.setMode(status.getText());
			prc.AssignPacketGetRefreshStatus(par);

			// A file still being read only shows its progress. Every other message of the refresh
			// status procedure is handled by its text fragments below; "-" means there is none.
			if (par.getOutMessage().contains("Read data")) {

				Integer RowAssign = prc.getAssignRow(assignId.getText());
				if (RowAssign > 0) {
					uploadFile.setDisabled(true);
					Messagebox.show(par.getOutMessage());
				} else {
					if (par.getOutMessage().contains("Read data")) {
						Messagebox.show(par.getOutMessage());
					}
					if (par.getOutMessage().contains("Tidak ada")) {
						Messagebox.show(par.getOutMessage());
					}
					uploadFile.setDisabled(false);
				}
			} else {
				// "Tidak ada" reopens upload, submit and the range fields. "Finished" reopens
				// upload only when getAssignRow reports no rows; with 3 rows, for example, upload
				// stays locked.
				if (par.getOutMessage().contains("Tidak ada")) {
					uploadFile.setDisabled(false);
					btnSubmit.setDisabled(false);
					blockFrom.setDisabled(false);
					qty.setDisabled(false);
					blockTo.setDisabled(false);
					Messagebox.show(par.getOutMessage());
				} else if (par.getOutMessage().contains("Finished")) {

					Integer RowAssign = prc.getAssignRow(assignId.getText());
					if (RowAssign > 0) {
						uploadFile.setDisabled(true);
					} else {
						uploadFile.setDisabled(false);
					}
					Messagebox.show(par.getOutMessage());
				} else if (par.getOutMessage().contains("Assign MSISDN from")) {
					Messagebox.show(par.getOutMessage());
				} else if (par.getOutMessage().contains("On Progress")) {
					Messagebox.show(par.getOutMessage());
				} else if (par.getOutMessage().contains("Silahkan")) {
					Messagebox.show(par.getOutMessage());
				} else if (!par.getOutMessage().equals("-")) {
					Messagebox.show(par.getOutMessage());
				}

			}
		}
	}

	/**
	 * Reloads page 1 of the details without the status check, for use right after an upload has
	 * started.
	 */
	void RefreshDetailUpload() {
		if ((assignId.getText() != null) && (!assignId.getText().equals(""))) {

			ParamAssignDtlDPA param = new ParamAssignDtlDPA();
			param.setAssignId(assignId.getText());
			param.setPageNumber(1);
			param.setPageSize(pageSize);
			RPSDPAImpl prc = new RPSDPAImpl();
			List<assign_dtl_dpa> result = prc.getListAssignDtlDPA(param);
			listbox.setModel(new ListModelList(result));
		}
	}

	/**
	 * Runs after a clear. The controls stay locked only when rows remain and the status message is
	 * not "-". Otherwise everything reopens and the file name resets to "-", so a later initWin
	 * treats the record as having no file.
	 */
	void RefreshDetailClear() {
		if ((assignId.getText() != null) && (!assignId.getText().equals(""))) {

			ParamAssignDtlDPA param = new ParamAssignDtlDPA();
			param.setAssignId(assignId.getText());
			param.setPageNumber(1);
			param.setPageSize(pageSize);
			RPSDPAImpl prc = new RPSDPAImpl();
			List<assign_dtl_dpa> result = prc.getListAssignDtlDPA(param);
			listbox.setModel(new ListModelList(result));
			modelRefresh par = new modelRefresh();
			par.setAssignId(assignId.getText());
			par.setMode(status.getText());
			prc.AssignPacketGetRefreshStatus(par);
			Integer RowAssign = prc.getAssignRow(assignId.getText());
			if (RowAssign > 0 && !par.getOutMessage().equals("-")) {
				uploadFile.setDisabled(true);
				btnSubmit.setDisabled(true);
				blockFrom.setDisabled(true);
				qty.setDisabled(true);
				blockTo.setDisabled(true);
			} else {
				uploadFile.setDisabled(false);
				btnSubmit.setDisabled(false);
				blockFrom.setDisabled(false);
				qty.setDisabled(false);
				blockTo.setDisabled(false);
				fileName.setText("-");
			}
		}
	}

	/**
	 * Locks only the five lookup buttons; upload, submit and the range fields are set by their
	 * callers.
	 */
	private void setDisable() {
		btnItem.setDisabled(true);
		btnItemKg.setDisabled(true);
		btnCus.setDisabled(true);
		btnLocationCode.setDisabled(true);
		btnPackageName.setDisabled(true);
	}

	private void setEnabled() {
		btnItem.setDisabled(false);
		btnItemKg.setDisabled(false);
		btnCus.setDisabled(false);
		btnLocationCode.setDisabled(false);
		btnPackageName.setDisabled(false);
	}

	/**
	 * Returns false at the first empty required field among nine: item id, code and description,
	 * package code, name and id, KG item id, customer id and location id.
	 */
	private boolean isComplete() {
		if (itemId.getText().equals("")) {
			return false;
		}

		if (itemCode.getText().equals("")) {
			return false;
		}

		if (itemDescription.getText().equals("")) {
			return false;
		}

		if (packageCode.getText().equals("")) {
			return false;
		}

		if (packageName.getText().equals("")) {
			return false;
		}

		if (packageId.getText().equals("")) {
			return false;
		}

		if (itemKgId.getText().equals("")) {
			return false;
		}

		if (custId.getText().equals("")) {
			return false;
		}

		if (locationId.getText().equals("")) {
			return false;
		}

		return true;
	}

	@Listen("onClick = #btnSubmit")
	public void genDetail() {
		
		Messagebox.show(assignId.getText() + "===========");
		if ((assignId.getText() != null) && (!assignId.getText().equals(""))) {
			
			RPSDPAImpl prcCheck = new RPSDPAImpl();
			paramCheckAssignPacket1 parcheck = new paramCheckAssignPacket1();
			parcheck.setAssignId(assignId.getText());
			prcCheck.checkAssignPacket1(parcheck);

			if (parcheck.getOutError() == 1) {
				Messagebox.show(parcheck.getOutMessage());
			} else {
			
			ParamAssignDPAGenerateDetail param = new ParamAssignDPAGenerateDetail();
			param.setAssignId(new BigInteger(assignId.getText()));

			if (blockFrom.getText().equals("") || blockFrom.getText().isEmpty()) {
				Messagebox.show("Range from blum di isi");
			} else {
				if (qty.getText().isEmpty()) {
					Messagebox.show("Quantity tidak boleh kosong");
				} else {
					if (blockTo.getText().isEmpty()) {
						Messagebox.show("Block to tidak boleh kosong");
					} else {
						param.setBlockFrom(blockFrom.getText());
						param.setBlockTo(blockTo.getText());
						param.setLocationId(locationId.getText());
						RPSDPAImpl proc = new RPSDPAImpl();

						ParamAssignDPAGenerateDetail out = (ParamAssignDPAGenerateDetail) proc.ASSIGN_DPA_Generate_Detail(param);
						// The range fields and submit are locked before the result is read, and
						// RefreshHeader runs in both cases. On failure Block From, the quantity
						// and submit are reopened and the range texts are emptied.
						blockFrom.setDisabled(true);
						blockTo.setDisabled(true);
						qty.setDisabled(true);
						btnSubmit.setDisabled(true);
						RefreshHeader();
						blockFrom.setFocus(true);
						if (out.getOutError() == 0) {
							uploadFile.setDisabled(true);
							btnSubmit.setDisabled(true);
							RefreshAll();
							Messagebox.show("Entry MSISDN Success", "DPA:Message", Messagebox.OK,
									Messagebox.EXCLAMATION);
							blockFrom.setFocus(true);
						} else {
							Messagebox.show(out.getOutMessage(), "DPA : Message", Messagebox.OK,
									Messagebox.EXCLAMATION);
							blockFrom.setDisabled(false);
							blockFrom.setText("");
							qty.setDisabled(false);
							qty.setText("");
							blockTo.setText("");
							btnSubmit.setDisabled(false);
						}
					}
				}

			}
		}
		} else {
			Messagebox.show("Sebelum submit, lakukan dulu save.", "DPA : Message", Messagebox.OK,
					Messagebox.EXCLAMATION);
		}
	}

	/**
	 * Needs a saved id and a detail list that is not empty, plus a passing checkAssignPacket. It
	 * then sets status 2 through the CR2 update, passing the assign id as the detail id, and
	 * starts a DPAGenerator thread. An update error is shown, but the thread still starts.
	 */
	public void AssignOnEdit() {
		if (assignId.getText() != null && !assignId.getText().equals("") && listbox.getModel().getSize() != 0) {
			RPSDPAImpl prcCheck = new RPSDPAImpl();
			paramCheckAssignPacket parcheck = new paramCheckAssignPacket();
			parcheck.setAssignId(assignId.getText());
			prcCheck.checkAssignPacket(parcheck);

			if (parcheck.getOutError() == 1) {
				Messagebox.show(parcheck.getOutMessage());
			} else {
				RPSDPAImpl proc = new RPSDPAImpl();
				ParamUpdateDPACR2 param = new ParamUpdateDPACR2();
				param.setAssignDtlId(new BigInteger(assignId.getText()));
				param.setStatus(2);

				ParamUpdateDPACR2 out = (ParamUpdateDPACR2) proc.ASSIGN_DPA_Update_CR2(param);
				if (out.getOutError() == 1) {
					Messagebox.show(out.getOutMessage(), "DPA : Message", Messagebox.OK, Messagebox.EXCLAMATION);
				}

				RefreshDetail();
				DPAGenerator gen = new DPAGenerator();
				gen.setAssignId(assignId.getText());
				gen.setUserId(global[0]);
				Thread t = new Thread(gen);
				t.start();
			}
		} else {
			Messagebox.show("Data belum di assign");
		}
	}

	@Listen("onClick = #proses")
	public void genResource() {
		// Names are matched as spelled here, ignoring case. The in-progress message appears before
		// the id and list checks below, so it shows even when those checks then stop the run.
		if (statusName.getText().equalsIgnoreCase("LAR SUBMITED")) {
			Messagebox.show("Status Telah Di LAR", "PESAN INFORMASI ", Messagebox.OK, Messagebox.INFORMATION);
		} else
		
		if (statusName.getText().equalsIgnoreCase("ASSIGNED")) {
			Messagebox.show("Status Telah Di Assign", "PESAN INFORMASI ", Messagebox.OK, Messagebox.INFORMATION);
		}

		else {
			
			Messagebox.show("Proses Assign MSISDN sedang berjalan..", "PESAN INFORMASI ", Messagebox.OK,
					Messagebox.INFORMATION);

			if ((assignId.getText() != null) && (!assignId.getText().equals(""))
					&& (listbox.getModel().getSize() != 0)) {
				RPSDPAImpl prcCheck = new RPSDPAImpl();
				paramCheckAssignPacket parcheck = new paramCheckAssignPacket();
				parcheck.setAssignId(assignId.getText());
				prcCheck.checkAssignPacket(parcheck);
				if (parcheck.getOutError() == 1) {
					Messagebox.show(parcheck.getOutMessage());
				} else {
					RPSDPAImpl proc = new RPSDPAImpl();
					ParamUpdateDPACR2 param = new ParamUpdateDPACR2();
					param.setAssignDtlId(new BigInteger(assignId.getText()));
					param.setStatus(2);
					// Unlike AssignOnEdit, the generator thread starts only when the update
					// succeeds. RefreshHeader runs RefreshDetail again after reloading the header.
					ParamUpdateDPACR2 out = (ParamUpdateDPACR2) proc.ASSIGN_DPA_Update_CR2(param);
					if (out.getOutError() == 1) {
						Messagebox.show(out.getOutMessage(), "DPA : Message", Messagebox.OK, Messagebox.EXCLAMATION);
					} else {
						RefreshDetail();
						RefreshHeader();
						DPAGenerator gen = new DPAGenerator();
						gen.setAssignId(assignId.getText());
						gen.setUserId(global[0]);
						Thread t = new Thread(gen);
						t.start();
						System.out.println("Test11");
					}
				}
			} else {
				Messagebox.show("List MSISDN Belum Ada");
			}
			System.out.println("Test12");
		}
	}

	/**
	 * Sends each selected row's detail id to the check-list procedure, showing any error and
	 * moving on to the next row. It then builds the CR2 file in the web app's temp folder and
	 * offers it for download. With nothing selected the loop is skipped, but the file is still
	 * built.
	 */
	@Listen("onClick = #cr2")
	public void genCreateCR2() throws IOException {
		
		RPSDPAImpl proc = new RPSDPAImpl();
		for(Iterator<Listitem> iterator = listbox.getSelectedItems().iterator(); iterator.hasNext();) {
			Listitem listitem = iterator.next();
			
			// The detail id is read from the eighth cell (index 7), so this index must follow the
			// listbox column order in the ZUL page.
			Listcell lc = (Listcell) listitem.getChildren().get(7);
			UploadFileCheckList param = new UploadFileCheckList();
			param.setAssignDtlId(lc.getLabel());
			param.setUserId(global[0]);
			UploadFileCheckList out = (UploadFileCheckList) proc.ASSIGN_DPA_Upload_File_Check_List(param);
			if (out.getOutError() == 1) {
				Messagebox.show(out.getOutMessage(), "DPA : Message", Messagebox.OK, Messagebox.EXCLAMATION);
			}
			
		}
		
		
		RefreshAll();

		
		// The file is written to the real path of /temp and then downloaded through the same
		// folder's web path.
		String path = Executions.getCurrent().getDesktop().getWebApp().getRealPath("/temp");
		CreateCR2 cr2 = new CreateCR2(assignId.getText(), itemCode.getText(), packageCode.getText());
		cr2.setDirecory(path);
		if (cr2.createFile() == 0) {
			Filedownload.save("/temp/" + cr2.getFileName(), null);
		} else {
			Messagebox.show("File tidak terbentuk.", "DPA : Message", Messagebox.OK, Messagebox.EXCLAMATION);
		}
	}

	@Listen("onClick=#btnLars")
	public void onLars() {
		Messagebox.show("Anda yakin akan melakukan LAR?", "System Confirmation", Messagebox.OK | Messagebox.CANCEL,
				Messagebox.QUESTION, new EventListener() {
					@Override
					public void onEvent(Event e) throws Exception {
						if (!Messagebox.ON_CANCEL.equals(e.getName())) {
							if (Messagebox.ON_OK.equals(e.getName())) {

								RPSDPAImpl proc = new RPSDPAImpl();
								
								paramLarsModel paramLars = new paramLarsModel();
								paramLars.setAssignId(assignId.getText());
								paramLars.setBuId(buId);
								// onLars writes outError and outMessage into paramLars; both
								// outcomes show the message in the same way.
								proc.onLars(paramLars);
								
								if (paramLars.getOutError() == 1) {
									Messagebox.show(paramLars.getOutMessage(), "DPA Message", Messagebox.OK,
											Messagebox.INFORMATION);
								} else {
									Messagebox.show(paramLars.getOutMessage(), "DPA Message", Messagebox.OK,
											Messagebox.INFORMATION);
								}
							}

						}
					}
				});
	}

	/*
	 * ********************************* Feature Add on Range From
	 *********************************/
	@Listen("onBlur=#qty")
	public void when_validate_qty() {
		// A missing or zero quantity leaves both block ends unchanged. When Block From has text,
		// it wins and Block To is overwritten, even if Block To was filled in.
		Long nol = 0L;
		if ((qty.getValue() == null || (qty.getValue().equals(nol)))) {

		} else {

			if ((blockFrom.getValue().isEmpty() || (blockFrom.getValue().equals(nol)))) {
				if (!blockTo.getValue().isEmpty() && (!blockTo.getValue().equals(nol))) {
					Long angka = Long.parseLong(blockTo.getText());
					int panjang = angka.toString().length();
					int panjangall = blockTo.getText().length();

					// Works backwards from Block To when Block From is empty, keeping leading
					// zeros. Example: Block To "0821" parses to 821 (3 digits in a 4-character
					// text), qty 10 gives 812, and the zero prefix is put back to give "0812".
					Long bfrom = Long.parseLong(blockTo.getText()) - qty.getValue() + 1;
					if (panjangall > panjang) {
						blockFrom.setValue(blockTo.getText().substring(0, (panjangall - panjang)) + bfrom.toString());
					} else {
						blockFrom.setValue(bfrom.toString());
					}

				}

			} else {
				// Forward case, keeping leading zeros: Block From "0812" parses to 812, and qty 10
				// gives 812 + 10 - 1 = 821. The leading "0" is put back, giving "0821".
				Long angka = Long.parseLong(blockFrom.getText());
				int panjang = angka.toString().length();
				int panjangall = blockFrom.getText().length();
				Long bto = Long.parseLong(blockFrom.getText()) + qty.getValue() - 1;
				if (panjangall > panjang) {
					blockTo.setValue(blockFrom.getText().substring(0, (panjangall - panjang)) + bto.toString());
				} else {
					blockTo.setValue(bto.toString());
				}
			}

		}
	}

	@Listen("onOK=#qty")
	public void when_validate_qty1() {
		// Same calculation as on blur, run on Enter. Enter on the quantity also fires onOK_qty,
		// which moves focus to Block To.
		Long nol = 0L;
		if ((qty.getValue() == null || (qty.getValue().equals(nol)))) {

		} else {
			if ((blockFrom.getValue().isEmpty() || (blockFrom.getValue().equals(nol)))) {
				if (!blockTo.getValue().isEmpty() && (!blockTo.getValue().equals(nol))) {
					Long angka = Long.parseLong(blockTo.getText());
					int panjang = angka.toString().length();
					int panjangall = blockTo.getText().length();

					Long bfrom = Long.parseLong(blockTo.getText()) - qty.getValue() + 1;
					if (panjangall > panjang) {
						blockFrom.setValue(blockTo.getText().substring(0, (panjangall - panjang)) + bfrom.toString());
					} else {
						blockFrom.setValue(bfrom.toString());
					}

				}

			} else {
				Long angka = Long.parseLong(blockFrom.getText());
				int panjang = angka.toString().length();
				int panjangall = blockFrom.getText().length();
				Long bto = Long.parseLong(blockFrom.getText()) + qty.getValue() - 1;
				if (panjangall > panjang) {
					blockTo.setValue(blockFrom.getText().substring(0, (panjangall - panjang)) + bto.toString());
				} else {
					blockTo.setValue(bto.toString());
				}
			}

		}
	}

	@Listen("onOK=#blockFrom")
	public void onOK_blockFrom() {

		// \d+ needs at least one digit, so an empty box also fails the pattern and gets the digits
		// message. Focus moves to the quantity box whether or not the check passes.
		String regex = "\\d+";

		String msisdnFrom = blockFrom.getText();
		if (!msisdnFrom.matches(regex)) {
			Messagebox.show("Input Block From harus berupa Angka [0-9]", "PESAN PERINGATAN", Messagebox.OK,
					Messagebox.EXCLAMATION);
		} else {
			if (msisdnFrom.equals("")) {
				Messagebox.show("Silahkan Isi MSISDN", "PESAN PERINGATAN", Messagebox.OK, Messagebox.EXCLAMATION);
			}

		}

		qty.setFocus(true);
	}

	@Listen("onBlur=#blockFrom")
	public void onBlur_blockFrom() {
		// Same digit check as on Enter, run when the box loses focus.
		String regex = "\\d+";
		String msisdnFrom = blockFrom.getText();
		if (!msisdnFrom.matches(regex)) {
			Messagebox.show("Input Block From harus berupa Angka [0-9]", "PESAN PERINGATAN", Messagebox.OK,
					Messagebox.EXCLAMATION);
		} else {
			if (msisdnFrom.equals("")) {
				Messagebox.show("Silahkan Isi MSISDN", "PESAN PERINGATAN", Messagebox.OK, Messagebox.EXCLAMATION);
			}

		}
		qty.setFocus(true);
	}

	@Listen("onClick=#clear")
	public void Clear() {
		// On OK the status check runs first. Clearing is then refused for a status of 1, a record
		// with no id, or an ASSIGNED or LAR SUBMITED status name.
		Messagebox.show("Anda yakin akan menghapus data upload ini ?", "System Confirmation", Messagebox.OK | Messagebox.CANCEL,Messagebox.QUESTION, new EventListener() {
					@Override
					public void onEvent(Event e) throws Exception {
						if (Messagebox.ON_OK.equals(e.getName())) {

							RPSDPAImpl prc = new RPSDPAImpl();
							AssignPacketCheckStatus parCheckStatus = new AssignPacketCheckStatus();
							parCheckStatus.setAssignId(assignId.getText());
							prc.AssignCheckStatus(parCheckStatus);
							// A status of 1 from the check blocks the clear with a message.
							if (parCheckStatus.getStatus() == 1) {
								Messagebox.show("Data ini tidak dapat di clear");
							} else if (Messagebox.ON_CANCEL.equals(e.getName())) {

							}

							else if (assignId.getValue().equals("")) {
								Messagebox.show("Data Belum Di Upload..!");

							} else if (statusName.getText().equalsIgnoreCase("ASSIGNED")) {
								Messagebox.show("Status Data Telah Di Assign !", "DPA", Messagebox.OK,
										Messagebox.EXCLAMATION);
							} else if (statusName.getText().equalsIgnoreCase("LAR SUBMITED")) {
								Messagebox.show("Status Data Telah Di LAR !", "DPA", Messagebox.OK, Messagebox.EXCLAMATION);
							} else {
								// Deletes the details, empties the range fields and lets
								// RefreshDetailClear decide which controls to reopen.
								prc.ClearDtl(assignId.getText());
								blockFrom.setText("");
								qty.setText("");
								blockTo.setText("");
								Messagebox.show("Clear Sucessfully..!");
								RefreshDetailClear();
							}
						}
					}
				});

	}

	/**
	 * Shares the onOK=#qty event with when_validate_qty1, so Enter both fills the range and moves
	 * focus to Block To.
	 */
	@Listen("onOK=#qty")
	public void onOK_qty() {
		blockTo.setFocus(true);
	}

}
