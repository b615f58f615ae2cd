/*
 * Drives the ZK window for unassigning MSISDNs: the header picks an item, a source location and an
 * assign number, and saving it through RPSDPAImpl.saveUnassign returns an unassign id that the
 * later steps need. With that id, numbers are added in one of two ways: an uploaded Excel file is
 * processed by a ThreadExcelFile on a background thread, or a numeric block range is submitted.
 * RefreshDetail reloads the detail listbox. It also reads the status message from
 * UnAssignGetRefreshStatus and uses it to decide which upload and range controls are enabled.
 * State lives in the wired textboxes themselves, and many handlers read unassignId, flag (NEW or
 * EDIT) and status. Save, print and cancel first ask ProcedureUtilImpl.getFunction whether the
 * user holds that function on the list page.
 */
package id.my.berkah.rps.dpa.controller;

import id.my.berkah.rps.dpa.implement.RPSDPAImpl;
import id.my.berkah.rps.dpa.model.ModelRefreshUnassign;
import id.my.berkah.rps.dpa.model.ParamAssignItem;
import id.my.berkah.rps.dpa.model.ParamClearUnassignDtl;
import id.my.berkah.rps.dpa.model.ParamDPAAssignChangeStatus;
import id.my.berkah.rps.dpa.model.ParamUpdateDPACR2;
import id.my.berkah.rps.dpa.model.SubmitUploadFile;
import id.my.berkah.rps.dpa.model.UnassignModel;
import id.my.berkah.rps.dpa.model.UploadFile;
import id.my.berkah.rps.dpa.model.UploadFileCheckList;
import id.my.berkah.rps.dpa.model.paramCheckUnassign;
import id.my.berkah.rps.dpa.model.paramLarsModel;
import id.my.berkah.rps.dpa.model.paramRange;
import id.my.berkah.rps.dpa.model.paramSaveUnassign;
import id.my.berkah.rps.dpa.model.unassign_dtl_dpa;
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
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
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
import org.zkoss.zul.Filedownload;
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

public class DPAUnassignController extends SelectorComposer<Component> {

	private static final long serialVersionUID = 1L;

	/**
	 * Session-wide parameters; this class reads index 0 as the user id, 2 as the responsibility id
	 * and 5 as the business unit id.
	 */
	private String[] global = ParameterGlobal.getParameterGlobal();
	String buId = global[5];
	String userId = global[0];
	/**
	 * Page size set on the paging control.
	 */
	private int pageSize = 100;

	/**
	 * Last uploaded file, kept so uploadFile can reuse its name after saveFile has stored it.
	 */
	private Media media = null;
	/**
	 * Error text left by saveFile when it returns 1; uploadFile shows it to the user.
	 */
	private String message;
	/**
	 * Upload directory from paradise.properties, refilled on each saveFile call;
	 * isInUploadDirectory and the background file path both read it, so they depend on saveFile
	 * having run first.
	 */
	private String SAVE_PATH;
	private int JumlahRecord = 0;

	/**
	 * Lookup controller for the assign number; klikassign builds a new local one per click instead
	 * of assigning this field.
	 */
	DPALovAssignNumberCTRL DPALovAssignNumberCTRL;

	public DPALovAssignNumberCTRL getDPALovAssignNumberCTRL() {
		return DPALovAssignNumberCTRL;
	}

	public void setDPALovAssignNumberCTRL(
			DPALovAssignNumberCTRL dPALovAssignNumberCTRL) {
		DPALovAssignNumberCTRL = dPALovAssignNumberCTRL;
	}

	/**
	 * Number of MSISDNs in a block range; together with blockFrom or blockTo it fills in the other
	 * end in when_validate_qty.
	 */
	@Wire
	Longbox qty;
	@Wire
	Window win_unassign_dpa; // parent window
	@Wire
	Window win_report;
	@Wire
	Window win_list_assignNumber;
	/**
	 * Detail rows; its model is replaced with a fresh ListModelList on each reload.
	 */
	@Wire
	private Listbox listbox; // buat details
	@Wire
	Button uploadFile;
	@Wire
	Button save;
	@Wire
	Button btnPackageName;
	@Wire
	Button btnItem;
	@Wire
	Button btnUpload;
	@Wire
	Button btnSubmit;
	@Wire
	Button btnItemKg;
	@Wire
	Button btnCus;
	@Wire
	Button btnLocationCode;
	@Wire
	Button clear;

	@Wire
	Button refresh;
	@Wire
	Button proses;
	@Wire
	Button btnAssignNum;

	// HEADER TEXBOX
	@Wire
	Textbox unassignId;
	@Wire
	Textbox unassignNumber;
	@Wire
	Textbox unassignDate;
	@Wire
	Textbox itemId;
	@Wire
	Textbox custId;
	@Wire
	Textbox locationId;
	@Wire
	Textbox itemCode;
	@Wire
	Textbox itemCodeKg;
	@Wire
	Textbox itemDescription;
	@Wire
	Textbox itemDescriptionKg;
	@Wire
	Textbox packageId;
	@Wire
	Textbox packageCode;
	@Wire
	Textbox packageName;
	@Wire
	Textbox fileName;
	/**
	 * Status code as text; printing is allowed only for "2", and a successful cancel sets "4".
	 */
	@Wire
	Textbox status;
	@Wire
	Textbox statusName;
	/**
	 * Start of the block range as a digit string; leading zeros survive the range arithmetic
	 * below.
	 */
	@Wire
	Textbox blockFrom;
	@Wire
	Textbox blockTo;
	/**
	 * NEW until the first successful save, then EDIT; saving and item validation act only while it
	 * is NEW.
	 */
	@Wire
	Textbox flag;
	@Wire
	Textbox customerGroupId;
	@Wire
	Textbox customerGroupCode;
	@Wire
	Textbox assignNumber;
	@Wire
	Textbox assignId;

	@Wire
	Textbox customerGroupDescription;
	@Wire
	Textbox locationCode;
	@Wire
	Textbox locationDesc;
	@Wire
	Intbox packageValue;

	Textbox com_onLostFocus;

	/**
	 * Set to 0 after a successful save and to 1 when the save reports an error.
	 */
	int err = 0;

	@Wire
	private Paging userPaging;
	/**
	 * One-based number of the page last chosen in userPaging.
	 */
	private int startPageNumber = 0;

	/**
	 * Reloads the detail list when the user changes page.
	 */
	@Listen("onPaging = #userPaging")
	public void onPagingUserPaging(PagingEvent pe) {
		// getActivePage is zero-based, so the first page is stored as 1.
		startPageNumber = pe.getActivePage() + 1;
		refreshModel(startPageNumber);
	}

	private void refreshModel(int activePage) {
		// Each reload resets the paging control to pageSize rows.
		userPaging.setPageSize(pageSize);
		PagingListModel(activePage);
	}

	private void PagingListModel(int activePage) {
		// Nothing is loaded until the header has an id. The page number is not passed to
		// getUnassignDtl, so the whole detail list for the id is loaded.
		if (unassignId.getText() != null && !unassignId.getText().equals("")) {
			// Shows a busy mask and echoes onLater to the window, so it is delivered in a later
			// request after this one has rendered.
			Clients.showBusy("Busy, record retrieving...");
			Events.echoEvent("onLater", win_unassign_dpa, null);
			RPSDPAImpl list = new RPSDPAImpl();
			List<unassign_dtl_dpa> result = list.getUnassignDtl(unassignId
					.getText());
			listbox.setModel(new ListModelList(result));
			// Reloading means the record exists, so the item, location and assign-number lookups
			// are locked.
			setDisable();
		}
	}

	@Listen("onCreate = #listbox")
	public void initListBox() {
	}

	/**
	 * Sets the upload controls from the stored file name and the detail row count, then reloads
	 * the details.
	 */
	@Listen("onCreate = #win_unassign_dpa")
	public void initWin() {
		RPSDPAImpl prc = new RPSDPAImpl();
		// No stored file (empty or "-"): with an id, rows already present lock upload, submit and
		// the range fields, and no rows reopen upload and submit. Without an id the controls keep
		// their page state.
		if (fileName.getText().equals("-") || fileName.getText().isEmpty()) {
			if (unassignId.getText().isEmpty()
					|| unassignId.getText().equals("")) {

			} else {
				Integer RowAssign = prc.getUnassignRow(unassignId.getText());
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
			}

		} else {
			// A file name is already stored, so no further upload or range submit is allowed.
			uploadFile.setDisabled(true);
			btnSubmit.setDisabled(true);
		}
		RefreshDetail();

	}

	/**
	 * On OK the window is detached first, then the listbox is given the header list fetched for an
	 * empty id; Cancel does nothing.
	 */
	@Listen("onClick = #close")
	public void close() {
		Messagebox.show("Are you sure to close?", "Question", Messagebox.OK
				| Messagebox.CANCEL, "z-msgbox z-msgbox-question",
				new EventListener() {
					@Override
					public void onEvent(Event e) {
						if ("onOK".equals(e.getName())) {
							win_unassign_dpa.detach();
							RPSDPAImpl fnc = new RPSDPAImpl();
							List<UnassignModel> result = fnc
									.getUnassign("");
							listbox.setModel(new ListModelList(result));
						} else if ("onCancel".equals(e.getName())) {
						}
					}

				});
	}

	/**
	 * Stores an uploaded Excel file and starts its processing in the background, guarded by two
	 * checkFileUnassign calls.
	 */
	@Listen("onUpload = #uploadFile")
	public void uploadFile(UploadEvent evt) throws IOException, BiffException {

		// Upload needs a saved header; without an id the user is told to save first.
		if (unassignId.getText() != null && !unassignId.getText().equals("")) {
			
			RPSDPAImpl prcCheck = new RPSDPAImpl();
			paramCheckUnassign parcheck = new paramCheckUnassign();
			parcheck.setUnassignId(unassignId.getText());
			// The first check sends only the id, before anything is written to disk; error 1 stops
			// the upload with its message.
			prcCheck.checkFileUnassign(parcheck);
			if (parcheck.getError() == 1) {
				Messagebox.show(parcheck.getMessages());
			} else {
				media = evt.getMedia();
				fileName.setText(media.getName());
				// saveFile returns 0 once the file is in SAVE_PATH; otherwise its error text is in
				// message.
				if (saveFile(media) == 0) {
					uploadFile.setDisabled(true);
					RPSDPAImpl proc = new RPSDPAImpl();
					paramCheckUnassign param = new paramCheckUnassign();
					param.setFileName(media.getName());
					param.setUnassignId(unassignId.getText());
					// Second check, now with the stored file name; only error 0 lets processing
					// start.
					proc.checkFileUnassign(param);
					if (param.getError() == 0) {
						uploadFile.setDisabled(true);
						Messagebox
								.show("Proses upload sedang di jalankan di background, klik refresh untuk mengetahui status proses berjalan.",
										"DPA : Message",
										Messagebox.OK,
										Messagebox.INFORMATION);

						// Processing runs on its own thread so the request returns at once; the
						// path is SAVE_PATH, just set by saveFile, followed by the client's file
						// name.
						ThreadExcelFile exc = new ThreadExcelFile(
								unassignId.getText(), SAVE_PATH
										+ media.getName(), locationId.getText());
						Thread t = new Thread(exc);
						t.start();

						// Reloads rows without RefreshDetail's status popups while the thread may
						// still be running.
						RefreshDetailupload();
					} else {
						Messagebox.show(param.getMessages(), "DPA : Message",
								Messagebox.OK, Messagebox.EXCLAMATION);
					}
				} else {
					Messagebox.show(message, "DPA : Message", Messagebox.OK,
							Messagebox.EXCLAMATION);
				}
			}
		} else {
			Messagebox.show("Sebelum Upload File, lakukan dulu save.",
					"RPS : Message", Messagebox.OK, Messagebox.EXCLAMATION);
		}
	}

	/**
	 * Walks column A of the first sheet from row 0 and sends each non-empty cell as one MSISDN,
	 * with its zero-based row as the line. It keeps the upload id returned for the first row and
	 * then submits that upload. Returns 0 only when the submit reports no error, otherwise 1.
	 */
	private int readFile(String fileName) throws IOException, BiffException {
		int result = 1;
		RPSDPAImpl proc = new RPSDPAImpl();
		String uploadId = null;
		try {
			Workbook workbook = Workbook.getWorkbook(new File(fileName));
			Sheet sheet = workbook.getSheet(0);
			int i = 0;
			// The loop stops at the first blank cell in column A. If A1 is blank, nothing is sent
			// and the submit gets a null upload id.
			while (true) {
				Cell isi_cell = sheet.getCell(0, i);
				if (isi_cell.getContents().equals("")
						|| isi_cell.getContents() == null) {
					break;
				} else {
					UploadFile param = new UploadFile();
					param.setFileName(fileName);
					param.setAssignId(unassignId.getText());
					param.setMsisdn(isi_cell.getContents());
					param.setLine(Integer.toString(i));
					param.setUserId(global[0]);
					UploadFile out = (UploadFile) proc
							.ASSIGN_DPA_Upload_File(param);
					// Only the first row's upload id is kept, and it is the one used for the
					// submit.
					if (uploadId == null) {
						uploadId = out.getUploadId();
					}
				}
				i++;
			}

			SubmitUploadFile submit = new SubmitUploadFile();
			submit.setAssignId(unassignId.getText());
			submit.setUploadId(uploadId);
			SubmitUploadFile upl = (SubmitUploadFile) proc
					.ASSIGN_DPA_Upload_File_Submit(submit);
			if (upl.getOutError() == 0) {
				result = 0;
			}
			Messagebox.show(upl.getOutMessage(), "DPA : Message", Messagebox.OK,
					Messagebox.EXCLAMATION);

		} catch (ArrayIndexOutOfBoundsException e) {
			// Reached when column A has no blank cell before the sheet ends. With A1 to A3 filled,
			// rows 0 to 2 are sent and getCell(0, 3) throws. The rows already sent are then
			// submitted here as in the normal path. This catch must precede the
			// IndexOutOfBoundsException one below, of which it is a subtype.
			SubmitUploadFile submit = new SubmitUploadFile();
			submit.setAssignId(unassignId.getText());
			submit.setUploadId(uploadId);
			SubmitUploadFile upl = (SubmitUploadFile) proc
					.ASSIGN_DPA_Upload_File_Submit(submit);
			if (upl.getOutError() == 0) {
				result = 0;
			}
			Messagebox.show(upl.getOutMessage(), "DPA : Message", Messagebox.OK,
					Messagebox.EXCLAMATION);
		} catch (IOException | BiffException | IndexOutOfBoundsException
				| WrongValueException e) {
			// Any other failure only shows its message; no submit happens and 1 is returned.
			Messagebox.show(e.getMessage(), "DPA : Message", Messagebox.OK,
					Messagebox.EXCLAMATION);
		}
		return result;
	}

	/**
	 * Copies the uploaded media into the upload directory under its own name. Returns 0 on success
	 * and 1 on any exception, leaving the exception text in message.
	 */
	private int saveFile(Media media) throws IOException {
		int result = 1;
		// The directory is read from paradise.properties on the classpath at each call. This load
		// is outside the try, so a missing resource or read error goes to the caller.
		InputStream inputStream = this.getClass().getClassLoader()
				.getResourceAsStream("paradise.properties");
		Properties properties = new Properties();
		properties.load(inputStream);
		inputStream.close();
		SAVE_PATH = properties.getProperty("upload_directory");

		BufferedInputStream in = null;
		BufferedOutputStream out = null;
		int ch;
		try {
			InputStream fin = media.getStreamData();
			in = new BufferedInputStream(fin);
			File baseDir = new File(SAVE_PATH);
			// A missing directory is created together with its parents.
			if (!baseDir.exists()) {
				baseDir.mkdirs();
			}
			// The name is checked before any output file is opened, so a rejected name writes
			// nothing.
			if (!isInUploadDirectory(media.getName())) {
				throw new IOException("Invalid file name: " + media.getName());
			}
			File file = new File(SAVE_PATH + media.getName());
			OutputStream fout = new FileOutputStream(file);
			out = new BufferedOutputStream(fout);
			// Copies in 1024-byte chunks until read returns -1 at end of stream.
			byte buffer[] = new byte[1024];
			ch = in.read(buffer);
			while (ch != -1) {
				out.write(buffer, 0, ch);
				ch = in.read(buffer);
			}
			result = 0;
		} catch (IOException e) {
			this.message = e.getMessage();
		} catch (Exception e) {
			this.message = e.getMessage();
		} finally {
			// Both streams are closed whatever happened; a close error also lands in message but
			// does not change the result.
			try {
				if (out != null)
					out.close();
				if (in != null)
					in.close();
			} catch (IOException e) {
				this.message = e.getMessage();
			}
		}
		return result;
	}

	/**
	 * True only when SAVE_PATH + name, once canonical (".." and symbolic links resolved), lies
	 * directly in the same directory as SAVE_PATH + "x". With SAVE_PATH "/data/up/", "a.xls" gives
	 * /data/up and passes. "../a.xls" gives /data and "sub/a.xls" gives /data/up/sub, and both
	 * fail. Joining is plain concatenation, so upload_directory is expected to end with a
	 * separator.
	 */
	private boolean isInUploadDirectory(String name) throws IOException {
		if (name == null) {
			return false;
		}
		File dir = new File(SAVE_PATH + "x").getCanonicalFile().getParentFile();
		File target = new File(SAVE_PATH + name).getCanonicalFile()
				.getParentFile();
		return dir != null && dir.equals(target);
	}

	/**
	 * Opens the package lookup page as a modal window with its close button turned off; the lookup
	 * handlers below follow the same pattern.
	 */
	@Listen("onClick = #btnPackageName")
	public void lovmPackageName() {
		Window w = (Window) Executions.createComponents(
				"/rps_dpa/lov/list_package_dpa_un.zul", null, null);
		w.setClosable(false);
		w.doModal();
	}

	@Listen("onClick=#btnCus")
	public void lovCustomer() {
		Window w = (Window) Executions.createComponents(
				"/rps_dpa/lov/list_customer_un.zul", null, null);
		w.setClosable(false);
		w.doModal();
	}

	/**
	 * After confirmation, the detail rows for the current id are cleared through ClearUnassignDtl,
	 * which is called even when the id is empty.
	 */
	@Listen("onClick=#clear")
	public void Clear() {
		Messagebox.show("Anda yakin akan membatalkan upload ini ?", "System Azec",
				Messagebox.OK | Messagebox.CANCEL, "z-msgbox z-msgbox-question",
				new EventListener<Event>() {
					@Override
					public void onEvent(Event e) throws Exception {
						if ("onOK".equals(e.getName())) {
							RPSDPAImpl prc = new RPSDPAImpl();
							ParamClearUnassignDtl param = new ParamClearUnassignDtl();
							param.setUnassignId(unassignId.getText());
							prc.ClearUnassignDtl(param);
							// With no id there was nothing to clear, so the header choices are
							// blanked and the lookups unlocked. The else covers only the success
							// message; RefreshDetail runs in both cases.
							if(unassignId.getValue().equals("")){
								Messagebox.show("Data Belum Di Upload");
								assignNumber.setText("");
								itemCode.setText("");
								itemDescription.setText("");
								locationCode.setText("");
								locationDesc.setText("");
								setEnabled();
							}else
							Messagebox.show("Data Berhasil di Hapus",
									" DPA : MESSAGE", Messagebox.OK,
									Messagebox.EXCLAMATION);
							RefreshDetail();
						} else if ("onCancel".equals(e.getName())) {

						}
					}
				});
	}

	@Listen("onClick=#btnLocationCode")
	public void lovLocation() {
		Window w = (Window) Executions.createComponents(
				"/rps_dpa/lov/list_master_location_un.zul", null, null);
		w.setClosable(false);
		w.doModal();
	}

	@Listen("onClick=#btnItemKg")
	public void lovItemKg() {
		Window w = (Window) Executions.createComponents(
				"/rps_dpa/lov/list_itemKg_dpa_un.zul", null, null);
		w.setClosable(false);
		w.doModal();
	}

	/**
	 * Picking a new item drops any assign number already chosen and locks the assign-number
	 * button.
	 */
	@Listen("onClick = #btnItem")
	public void lovmitem() {
		assignNumber.setText("");
		btnAssignNum.setDisabled(true);
		Window w = (Window) Executions.createComponents(
				"/rps_dpa/lov/list_item_dpa_un.zul", null, null);
		w.setClosable(false);
		w.doModal();
	}

	/**
	 * Enter in the item code validates it, then clears the assign number and locks the item,
	 * location and assign-number lookups.
	 */
	@Listen("onOK=#itemCode")
	public void onOK_ITEM_CODE() {
		when_validate_ItemCode();
		assignNumber.setText("");
		setDisable();
	}

	@Listen("onBlur=textbox#itemCode")
	public void when_validate_ItemCode() {

		// No item chosen yet leaves itemId empty: there is nothing to validate.
		if (flag.getText().equals("NEW") && !itemId.getText().isEmpty()) {
			RPSDPAImpl proc = new RPSDPAImpl();
			ParamAssignItem param = new ParamAssignItem();
			// itemId must be numeric here; non-numeric text makes new BigInteger throw.
			param.setItemId(new BigInteger(itemId.getText()));
			ParamAssignItem out = (ParamAssignItem) proc
					.ASSIGN_DPA_When_Validate_Item(param);
			if (out.getOutError() == 1) {
				Messagebox.show(out.getOutMessage(), "DPA : Message",
						Messagebox.OK, Messagebox.EXCLAMATION);
				// A rejected item clears id, code and description, so isComplete fails until
				// another item is chosen.
				itemId.setText(null);
				itemCode.setText(null);
				itemDescription.setText(null);
			}
		}
	}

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

	/* Button Save */
	@Listen("onClick =#save")
	public void onInsert() {
		// Only a complete header is saved, and only while flag is NEW; in EDIT the click just
		// rereads the header at the end.
		if (isComplete()) {
			if (flag.getText().equals("NEW")) {
				ProcedureUtilImpl ci = new ProcedureUtilImpl();
				ParamCekFunction cf = new ParamCekFunction();
				cf.setUserId(global[0]);
				cf.setResponsibilityId(global[2]);
				cf.setFileName("/rps_dpa/list_unassign_msisdn_dpa.zul");
				cf.setFunctionName("INSERT");
				// Function check for INSERT on the list page for this user and responsibility;
				// outError 0 means allowed.
				ParamCekFunction oe = ci.getFunction(cf);
				if (oe.getOutError() == 0) {
					RPSDPAImpl proc = new RPSDPAImpl();
					paramSaveUnassign param = new paramSaveUnassign();
					param.setBuId(buId);
					param.setItemId(itemId.getText());
					param.setLocSrcId(locationId.getText());
					param.setAssignNumber(assignNumber.getText());
					param.setUserId(global[0]);
					if (!itemCode.getText().equals("")
							&& !locationCode.getText().equals("")) {
						paramSaveUnassign out = (paramSaveUnassign) proc
								.saveUnassign(param);
						// Error "0" means created: the new id goes into unassignId, flag becomes
						// EDIT, and the header fields are reread from the stored record.
						if (out.getError().equals("0")) {
							unassignId.setText(out.getUnAssignId());
							flag.setText("EDIT");
							setDisable();
							List<UnassignModel> header = proc.getUnassign(out
									.getUnAssignId());
							// The reread expects at least one row for the new id; an empty list
							// throws here.
							unassignNumber.setText(header.get(0)
									.getUnassignNumber());
							itemId.setText(header.get(0).getItemId());
							itemCode.setText(header.get(0).getItemCode());
							locationId.setText(header.get(0).getLocId());
							locationCode.setText(header.get(0).getLocCode());
							locationDesc.setText(header.get(0).getLocDesc());
							status.setText(header.get(0).getStatus());
							fileName.setText(header.get(0).getFileName());
							assignNumber.setText(header.get(0).getAssignNumber());
							refreshHeader();
							Messagebox.show(out.getMessages(),
									"DPA : Message", Messagebox.OK,
									Messagebox.EXCLAMATION);
							// The id tag is appended to whatever title is current.
							win_unassign_dpa
									.setTitle(win_unassign_dpa.getTitle()
											+ " [ID=" + param.getUnAssignId()
											+ "]");
							err = 0;
						} else if (param.getError().equals("1")) {
							Messagebox.show(param.getMessages(),
									"DPA : Message", Messagebox.OK,
									Messagebox.EXCLAMATION);
							err = 1;
						}
						// The header is reread here and again at the end of the method, whatever
						// the outcome.
						refreshHeader();
					} else {
						Messagebox.show(param.getMessages(), "DPA : Message",
								Messagebox.OK, Messagebox.EXCLAMATION);
					}
				} else {
					Messagebox.show(oe.getOutMessages(), "DPA : Message",
							Messagebox.OK, Messagebox.EXCLAMATION);
				}

			}
		} else {
			// Only an empty item code or location code triggers this warning.
			if (itemCode.getText().equals("")
					|| locationCode.getText().equals("")) {
				Messagebox.show("Data Belum Lengkap", "DPA : Message",
						Messagebox.OK, Messagebox.EXCLAMATION);
			}
		}
		refreshHeader();
	}

	@Listen("onClick = #print")
	public void generateReport() {
		// Printing is limited to records with status "2".
		if (status.getText().equals("2")) {
			ProcedureUtilImpl ci = new ProcedureUtilImpl();
			ParamCekFunction cf = new ParamCekFunction();
			cf.setUserId(global[0]);
			cf.setResponsibilityId(global[2]);
			cf.setFileName("/rps_dpa/list_unassign_msisdn_dpa.zul");
			cf.setFunctionName("PRINT");
			ParamCekFunction oe = ci.getFunction(cf);
			if (oe.getOutError() == 0) {
				if (unassignId.getText().equals("")
						|| unassignId.getText() == null) {
					Messagebox.show(
							"Record belum memiliki ID, silahkan save terlebih dahulu.",
							"DPA : Message", Messagebox.OK,
							Messagebox.EXCLAMATION);
				} else {
					HashMap<String, Object> map = new HashMap<String, Object>();
					// The id is parsed as an int for the report parameter, so a non-numeric id
					// throws NumberFormatException; id 15 gives the file perso_clone_15.pdf.
					map.put("P_PERSO_ID", Integer.parseInt(unassignId.getText()));
					new JRreportWindow(win_unassign_dpa, true, map,
							"/reports/TCRPS0001R_DPA.jasper", "pdf",
							"Print Defective Card Perso", "perso_clone_"
									+ unassignId.getText() + ".pdf");
				}
			} else {
				Messagebox.show(oe.getOutMessages(), "DPA : Message",
						Messagebox.OK, Messagebox.EXCLAMATION);
			}
		} else {
			Messagebox.show("Print hanya untuk yang sudah berhasil.",
					"DPA : Message", Messagebox.OK, Messagebox.EXCLAMATION);
		}
	}

	/**
	 * Resets the header to an unsaved state: fields blank, flag NEW, and upload plus the item and
	 * location lookups enabled.
	 */
	@Listen("onClick =#newrecord")
	public void newrecord() {
		unassignId.setText("");
		assignNumber.setText("");
		status.setText("");
		unassignNumber.setText("");
		unassignDate.setText("");
		itemId.setText("");
		itemCode.setText("");
		itemDescription.setText("");
		uploadFile.setDisabled(false);
		btnItem.setDisabled(false);
		btnLocationCode.setDisabled(false);
		locationDesc.setText("");
		locationCode.setText("");
		fileName.setText("");
		status.setText("");
		flag.setText("NEW");
		blockFrom.setText("");
		blockTo.setText("");
		qty.setText("");
		listbox.renderAll();

	}

	/**
	 * Cancel needs the CANCEL function, a saved id and then a YES in the confirmation.
	 */
	@Listen("onClick = #cancel")
	public void cancel() {
		ProcedureUtilImpl ci = new ProcedureUtilImpl();
		ParamCekFunction cf = new ParamCekFunction();
		cf.setUserId(global[0]);
		cf.setResponsibilityId(global[2]);
		cf.setFileName("/rps_dpa/list_unassign_msisdn_dpa.zul");
		cf.setFunctionName("CANCEL");
		ParamCekFunction oe = ci.getFunction(cf);
		if (oe.getOutError() == 0) {
			if (unassignId.getValue() != null
					&& !unassignId.getText().equals("")) {
				EventListener<Messagebox.ClickEvent> clickListener = new EventListener<Messagebox.ClickEvent>() {
					@Override
					public void onEvent(Messagebox.ClickEvent event) throws Exception {
						if (Messagebox.Button.YES.equals(event.getButton())) {
							RPSDPAImpl pro = new RPSDPAImpl();
							ParamDPAAssignChangeStatus param = new ParamDPAAssignChangeStatus();
							// Id and user id are sent as BigInteger, so both must be numeric
							// strings.
							param.setAssignId(new BigInteger(unassignId
									.getValue()));
							param.setUserId(new BigInteger(global[0]));
							// Status "C" is sent. On success the screen shows status "4" and
							// "Cancel" and locks the lookups without rereading the record.
							param.setStatus("C");
							ParamDPAAssignChangeStatus out = (ParamDPAAssignChangeStatus) pro
									.ASSIGN_DPA_ChangeStatus(param);
							if (out.getOutError() == 0) {
								Messagebox.show(out.getOutMessage(),
										"RPS : Message", Messagebox.OK,
										Messagebox.EXCLAMATION);
								status.setText("4");
								statusName.setText("Cancel");
								setDisable();
							} else {
								Messagebox.show(out.getOutMessage(),
										"RPS : Message", Messagebox.OK,
										Messagebox.EXCLAMATION);
							}
						}

					}
				};

				Messagebox.show("Apakah benar data ini mau di cancel ?",
						"Cancel Data", new Messagebox.Button[] {
								Messagebox.Button.YES, Messagebox.Button.NO },
						"z-msgbox z-msgbox-question", clickListener);
			} else {
				Messagebox.show("Record ini belum punya ID", "RPS : Message",
						Messagebox.OK, Messagebox.EXCLAMATION);
			}
		} else {
			Messagebox.show(oe.getOutMessages(), "RPS : Message",
					Messagebox.OK, Messagebox.EXCLAMATION);
		}

	}

	@Listen("onClick = #refresh")
	public void refreshHeader() {
		if (unassignId.getText() != null && !unassignId.getText().equals("")) {
			RPSDPAImpl proc = new RPSDPAImpl();
			// Does nothing for an empty id or an empty result. An exception while filling the fields
			// is shown, and the buttons are still locked.
			List<UnassignModel> result = proc.getUnassign(unassignId.getValue());
			if(!result.isEmpty()){
				try {
					
				UnassignModel isi = result.get(0);
				unassignNumber.setText(isi.getUnassignNumber());
				unassignDate.setValue(isi.getUnassignDate());
				assignNumber.setText(isi.getAssignNumber());
				itemId.setText(isi.getItemId());
				itemCode.setText(isi.getItemCode());
				itemDescription.setText(isi.getItemDesc());
				locationId.setText(isi.getLocId());
				locationCode.setText(isi.getLocCode());
				locationDesc.setText(isi.getLocDesc());
				status.setText(isi.getStatus());
				fileName.setText(isi.getFileName());
				// Reading a stored header puts the form into EDIT.
				flag.setText("EDIT");
				// Also reloads the details, which can show status popups.
				RefreshDetail();
				} catch (Exception e) {
					Messagebox.show(e.getMessage(), "DPA : Message",
							Messagebox.OK, Messagebox.EXCLAMATION);
				}
				setDisable();
			}
		}
		
	}

	/**
	 * A range submit needs a saved id and all three of from, quantity and to; the first empty one
	 * is reported.
	 */
	@Listen("onClick=#btnSubmit")
	public void UnRangeMsisdn() {
		if (unassignId.getText() != null && !unassignId.getText().equals("")) {
			paramRange param = new paramRange();
			param.setUnassignId(unassignId.getText());
			if (blockFrom.getText().equals("") || blockFrom.getText().isEmpty()) {
				Messagebox.show("Range from blum di isi");
			} else {
				if (qty.getText().isEmpty()) {
					Messagebox.show("Quantity tidak boleh kosong");
				} else if (blockTo.getText().isEmpty()) {
					Messagebox.show("Block to tidak boleh kosong");
				} else {
					param.setMsisdnFrom(blockFrom.getText());
					param.setMsisdnTo(blockTo.getText());
					param.setLocationId(locationId.getText());
					RPSDPAImpl proc = new RPSDPAImpl();
					// The range fields and submit are locked, and the header reread, before the
					// result is checked.
					paramRange out = (paramRange) proc.unassignRangeMsisdn(param);
					blockFrom.setDisabled(true);
					blockTo.setDisabled(true);
					qty.setDisabled(true);
					btnSubmit.setDisabled(true);
					refreshHeader();
					blockFrom.setFocus(true);
					// On error 0 everything stays locked, including upload. Otherwise the message
					// is shown, and from and quantity are cleared and reopened along with submit.
					// To is cleared but left disabled.
					if (out.getError() == 0) {
						uploadFile.setDisabled(true);
						btnSubmit.setDisabled(true);
						Messagebox.show("Entry MSISDN Success", "DPA:Message",
								Messagebox.OK, Messagebox.EXCLAMATION);
						blockFrom.setFocus(true);
					} else {
						Messagebox.show(out.getMessages(), "DPA : Message",
								Messagebox.OK, Messagebox.EXCLAMATION);
						blockFrom.setDisabled(false);
						blockFrom.setText("");
						qty.setDisabled(false);
						qty.setText("");
						blockTo.setText("");
						btnSubmit.setDisabled(false);
					}
				}
			}
		} else {
			Messagebox.show("Sebelum submit, lakukan dulu save.",
					"DPA : Message", Messagebox.OK, Messagebox.EXCLAMATION);
		}

	}

	/**
	 * Reloads the detail rows for the current id, then asks UnAssignGetRefreshStatus for the
	 * processing status and sets the upload and range controls from its message.
	 */
	void RefreshDetail() {
		if (unassignId.getText() != null && !unassignId.getText().equals("")) {
			RPSDPAImpl list = new RPSDPAImpl();
			List<unassign_dtl_dpa> result = list.getUnassignDtl(unassignId
					.getText());
			listbox.setModel(new ListModelList(result));
			// Refresh untuk UP
			ModelRefreshUnassign par = new ModelRefreshUnassign();
			par.setUnassignId(unassignId.getText());
			list.UnAssignGetRefreshStatus(par);
			// The outMessage from UnAssignGetRefreshStatus drives which controls are enabled. "-",
			// and a run that took no MSISDN ("Tidak ada"), go to the else branch, which opens
			// upload and range entry again.
			if (!par.getOutMessage().equals("-") && !par.getOutMessage().contains("Tidak ada")) {
				// getUnassignRow counts the detail rows; any row locks upload.
				Integer RowAssign = list.getUnassignRow(unassignId.getText());
				if (RowAssign > 0) {
					uploadFile.setDisabled(true);
					Messagebox.show(par.getOutMessage());
				} else {
					// With no rows, upload reopens; a "Read data" message is still shown.
					if (par.getOutMessage().contains("Read data")) {
						Messagebox.show(par.getOutMessage());
					}
					if (par.getOutMessage().contains("Tidak ada")) {
						Messagebox.show(par.getOutMessage());
					}
					uploadFile.setDisabled(false);
				}
			} else {
				// Besides upload and submit, this case enables blockFrom, qty and blockTo and
				// shows the message.
				if (par.getOutMessage().contains("Tidak ada")) {
					uploadFile.setDisabled(false);
					btnSubmit.setDisabled(false);
					blockFrom.setDisabled(false);
					qty.setDisabled(false);
					blockTo.setDisabled(false);
					Messagebox.show(par.getOutMessage());
				} else {
					if (par.getOutMessage().contains("Finished")) {
						Integer RowAssign = list.getUnassignRow(unassignId
								.getText());
						if (RowAssign > 0) {
							uploadFile.setDisabled(true);
						} else {
							uploadFile.setDisabled(false);
						}
						Messagebox.show(par.getOutMessage());
					} else if (par.getOutMessage().contains(
							"UnAssign MSISDN from")) {
						Messagebox.show(par.getOutMessage());
					} else if (par.getOutMessage().contains("On Progress")) {
						Messagebox.show(par.getOutMessage());
					} else if (par.getOutMessage().contains("Silahkan")) {
						Messagebox.show(par.getOutMessage());
					}
					
					if (!par.getOutMessage().equals("-")) {
						Messagebox.show(par.getOutMessage());
					}
				}
			}
		}
	}

	/**
	 * Reloads the detail rows only, with no status call and no popups.
	 */
	void RefreshDetailupload() {
		if (unassignId.getText() != null && !unassignId.getText().equals("")) {
			RPSDPAImpl prc = new RPSDPAImpl();
			List<unassign_dtl_dpa> result = prc.getUnassignDtl(unassignId
					.getText());
			listbox.setModel(new ListModelList(result));

		}
	}

	/**
	 * Locks the item, location and assign-number lookups once a header is saved or loaded.
	 */
	private void setDisable() {
		btnItem.setDisabled(true);
		btnLocationCode.setDisabled(true);
		btnAssignNum.setDisabled(true);
	}

	private void setEnabled() {
		btnItem.setDisabled(false);
		btnLocationCode.setDisabled(false);
		btnAssignNum.setDisabled(false);
	}

	/* check all record if complete record can be saved */
	private boolean isComplete() {
		// Descriptions count too: an item code without its description fails the check.
		if (itemId.getText().equals(""))
			return false;
		if (itemCode.getText().equals(""))
			return false;
		if (itemDescription.getText().equals(""))
			return false;
		if (locationId.getText().equals(""))
			return false;
		if (locationCode.getText().equals(""))
			return false;
		if (locationDesc.getText().equals(""))
			return false;
		return true;
	}

	/**
	 * Requires a saved id and at least one detail row. The update marks status 2, and the
	 * generator then runs on a background thread; a refused update shows its message and stops.
	 */
	public void AssignOnEdit() {
		if (unassignId.getText() == null || unassignId.getText().equals("")
				|| listbox.getModel().getSize() == 0) {
			Messagebox.show("Data belum di unassign");

		} else {
			RPSDPAImpl prcCheck = new RPSDPAImpl();
			paramCheckUnassign parcheck = new paramCheckUnassign();
			parcheck.setUnassignId(unassignId.getText());
			// Same pre-check as before an upload; error 1 stops here with its message.
			prcCheck.checkFileUnassign(parcheck);
			if (parcheck.getError() == 1) {
				Messagebox.show(parcheck.getMessages());
			} else {
				RPSDPAImpl proc = new RPSDPAImpl();
				ParamUpdateDPACR2 param = new ParamUpdateDPACR2();
				param.setAssignDtlId(new BigInteger(unassignId.getText()));
				param.setStatus(2);
				ParamUpdateDPACR2 out = (ParamUpdateDPACR2) proc
						.ASSIGN_DPA_Update_CR2(param);
				if (out.getOutError() == 1) {
					Messagebox.show(out.getOutMessage(), "DPA : Message",
							Messagebox.OK, Messagebox.EXCLAMATION);
					return;
				}

				RefreshDetail();
				// The generator gets the id and user id and runs on its own thread; RefreshDetail
				// above shows the state from before it starts.
				DPAGenerator gen = new DPAGenerator();
				gen.setAssignId(unassignId.getText());
				gen.setUserId(global[0]);
				Thread t = new Thread(gen);
				t.start();
			}
		}
	}

	/**
	 * Shows the id, calls unassignProcessed, rereads details and header, then disables the clear
	 * button.
	 */
	@Listen("onClick = #proses")
	public void genResource() {
		if (unassignId.getText() == null || unassignId.getText().equals("")) {
			Messagebox.show("Data belum di pilih");
		} else {
			Messagebox.show("unassign Id " + unassignId.getText());
			RPSDPAImpl prc = new RPSDPAImpl();
			prc.unassignProcessed(null);
			RefreshDetail();
			refreshHeader();
			clear.setDisabled(true);
		}
	}

	/**
	 * For each selected row, the label of its eighth cell (index 7) is sent as the detail id to
	 * the check-list call. A failing row shows its message and the loop moves on. After a reload,
	 * a CR2 file for the id, item code and package code is written into the web app's /temp
	 * folder. It is offered for download when createFile returns 0.
	 */
	@Listen("onClick = #cr2")
	public void genCreateCR2() throws IOException {
		RPSDPAImpl proc = new RPSDPAImpl();

		for (Iterator<Listitem> iterator = listbox.getSelectedItems()
				.iterator(); iterator.hasNext();) {
			Listitem listitem = iterator.next();
			Listcell lc = (Listcell) listitem.getChildren().get(7);
			UploadFileCheckList param = new UploadFileCheckList();
			param.setAssignDtlId(lc.getLabel());
			param.setUserId(global[0]);
			UploadFileCheckList out = (UploadFileCheckList) proc
					.ASSIGN_DPA_Upload_File_Check_List(param);
			if (out.getOutError() == 1) {
				Messagebox.show(out.getOutMessage(), "DPA : Message",
						Messagebox.OK, Messagebox.EXCLAMATION);
			}
		}
		RefreshDetail();
		String path = Executions.getCurrent().getDesktop().getWebApp()
				.getRealPath("/temp");
		CreateCR2 cr2 = new CreateCR2(unassignId.getText(),
				itemCode.getText(), packageCode.getText());
		cr2.setDirecory(path);
		if (cr2.createFile() == 0) {
			Filedownload.save("/temp/" + cr2.getFileName(), null);
		} else {
			Messagebox.show("File tidak terbentuk.", "DPA : Message",
					Messagebox.OK, Messagebox.EXCLAMATION);
		}
	}

	/**
	 * Sends the id and business unit to onLars, which fills the out fields of the same object,
	 * then shows its message.
	 */
	@Listen("onClick=#btnLars")
	public void onLars() {
		RPSDPAImpl proc = new RPSDPAImpl();
		paramLarsModel paramLars = new paramLarsModel();
		paramLars.setAssignId(unassignId.getText());
		paramLars.setBuId(buId);
		proc.onLars(paramLars);
		if (paramLars.getOutError() == 1) {
			Messagebox.show(paramLars.getOutMessage(), "DPA Message",
					Messagebox.OK, Messagebox.INFORMATION);
		}
		Messagebox.show(paramLars.getOutMessage(), "DPA Message", Messagebox.OK,
				Messagebox.INFORMATION);
	}

	/**
	 * Accepts only one or more digits 0-9 across the whole text; a bad value only warns, and focus
	 * moves to qty either way.
	 */
	@Listen("onBlur=#blockFrom")
	public void when_validate_blockFrom() {
		String regex = "\\d+";
		String msisdnFrom = blockFrom.getText();
		if (!msisdnFrom.matches(regex)) {
			Messagebox
					.show("Input Block From harus berupa Angka [0-9]",
							"PESAN PERINGATAN", Messagebox.OK,
							Messagebox.EXCLAMATION);

		} else if (msisdnFrom.equals("")) {
			Messagebox.show("Silahkan Isi MSISDN", "PESAN PERINGATAN",
					Messagebox.OK, Messagebox.EXCLAMATION);
		}
		qty.setFocus(true);
	}

	/**
	 * Fills in the missing end of the range from qty, and leading zeros lost when parsing as a
	 * Long are put back in front. Backward, from blockTo "0812000100" and qty 10: 812000100 has 9
	 * of 10 digits and bfrom is 812000090, so blockFrom becomes "0812000090". Forward, from
	 * blockFrom "0812000001" and qty 5: 812000001 + 5 - 1 gives blockTo "0812000005". A filled
	 * blockFrom always takes precedence.
	 */
	@Listen("onBlur=#qty")
	public void when_validate_qty() {
		BigDecimal nol = BigDecimal.ZERO;
		// An empty or zero qty leaves both ends alone.
		if (qty.getValue() == null || qty.getValue() == 0) {

		} else {
			if (blockFrom.getText().isEmpty()) {
				if (blockTo.getText().isEmpty() || blockTo.getValue().equals(nol)) {

				} else {
					Long angka = Long.parseLong(blockTo.getText());
					int panjang = angka.toString().length();
					int panjangall = blockTo.getText().length();
					Long bfrom = Long.parseLong(blockTo.getText()) - qty.getValue();
					// panjangall > panjang means the text had leading zeros; that many leading
					// characters of the original are kept as the prefix.
					if (panjangall > panjang) {
						blockFrom.setValue(blockTo.getText().substring(0, panjangall - panjang) + bfrom.toString());
					} else {
						blockFrom.setValue(bfrom.toString());
					}
				}
			} else {
				if (blockFrom.getValue().equals(nol)) {

				} else {
					// Non-digit text in blockFrom makes Long.parseLong throw.
					Long angka = Long.parseLong(blockFrom.getText());
					int panjang = angka.toString().length();
					int panjangall = blockFrom.getText().length();
					Long bto = Long.parseLong(blockFrom.getText()) + qty.getValue() - 1;
					if (panjangall > panjang) {
						blockTo.setValue(blockFrom.getText().substring(0, panjangall - panjang) + bto.toString());
					} else {
						blockTo.setValue(bto.toString());
					}
				}
			}
		}
	}

	/**
	 * Enter in blockFrom runs the same check as leaving the field.
	 */
	@Listen("onOK=#blockFrom")
	public void onOK_blockFrom() {
		String regex = "\\d+";
		String msisdnFrom = blockFrom.getText();
		if (!msisdnFrom.matches(regex)) {
			Messagebox
					.show("Input Block From harus berupa Angka [0-9]",
							"PESAN PERINGATAN", Messagebox.OK,
							Messagebox.EXCLAMATION);

		} else if (msisdnFrom.equals("")) {
			Messagebox.show("Silahkan Isi MSISDN", "PESAN PERINGATAN",
					Messagebox.OK, Messagebox.EXCLAMATION);
		}
		qty.setFocus(true);
	}

	/**
	 * Enter in qty fills in the other range end exactly as when_validate_qty does.
	 */
	@Listen("onOK=#qty")
	public void onOK_qty() {
		BigDecimal nol = BigDecimal.ZERO;
		if (qty.getValue() == null || qty.getValue() == 0) {

		} else {
			if (blockFrom.getText().isEmpty()) {
				if (blockTo.getText().isEmpty() || blockTo.getValue().equals(nol)) {

				} else {
					Long angka = Long.parseLong(blockTo.getText());
					int panjang = angka.toString().length();
					int panjangall = blockTo.getText().length();
					Long bfrom = Long.parseLong(blockTo.getText()) - qty.getValue();
					if (panjangall > panjang) {
						blockFrom.setValue(blockTo.getText().substring(0, panjangall - panjang) + bfrom.toString());
					} else {
						blockFrom.setValue(bfrom.toString());
					}
				}
			} else {
				if (blockFrom.getValue().equals(nol)) {

				} else {
					Long angka = Long.parseLong(blockFrom.getText());
					int panjang = angka.toString().length();
					int panjangall = blockFrom.getText().length();
					Long bto = Long.parseLong(blockFrom.getText()) + qty.getValue() - 1;
					if (panjangall > panjang) {
						blockTo.setValue(blockFrom.getText().substring(0, panjangall - panjang) + bto.toString());
					} else {
						blockTo.setValue(bto.toString());
					}
				}
			}
		}
	}

	/**
	 * Opens the assign-number lookup with a new DPALovAssignNumberCTRL that holds this controller,
	 * passed as the "controller" argument. The item and location lookups and code fields are
	 * locked first.
	 */
	@Listen("onClick=#btnAssignNum")
	public void klikassign() {
		Map<String, Object> map = new HashMap<String, Object>();
		DPALovAssignNumberCTRL LovDPALovAssignNumberCTRL = new DPALovAssignNumberCTRL();
		LovDPALovAssignNumberCTRL.setDPAUnassignController(this);
		map.put("controller", LovDPALovAssignNumberCTRL);
		btnItem.setDisabled(true);
		btnLocationCode.setDisabled(true);
		itemCode.setDisabled(true);
		locationCode.setDisabled(true);

		Window window = (Window) Executions.createComponents(
				"/rps_dpa/lov/list_assign_number.zul", null, map);
		window.doModal();
	}
}
