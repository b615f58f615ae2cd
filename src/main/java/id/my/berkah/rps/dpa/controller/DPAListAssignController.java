/*
 * Drives a ZK list screen of DPA assignment records. It fills a paged listbox through RPSDPAImpl,
 * uses a hidden find window whose boxes supply the filters, runs a Jasper PDF report from a hidden
 * print window, and opens an assign_dpa.zul dialog for new or edited records. A search flows from
 * find(), which sets a default from date, to goFind(), which counts matches, sizes the Paging bar
 * and loads page 1 through PagingListModel; onPaging then loads further pages with the same
 * filters read fresh from the boxes, and requery resets the filters and reloads. New, edit and
 * print actions first ask ProcedureUtilImpl.getFunction whether the user in the global parameter
 * array may run that function, and show the returned messages when outError is not 0. Handlers
 * share the record total in JumlahRecord, the filter widgets themselves and the static locId set
 * when an edit dialog opens.
 */
package id.my.berkah.rps.dpa.controller;

import id.my.berkah.rps.dpa.implement.RPSDPAImpl;
import id.my.berkah.rps.dpa.model.ParamAssignDPA;
import id.my.berkah.rps.dpa.model.assign_dpa;
import id.my.berkah.util.JRreportWindow;
import id.my.berkah.util.ParameterGlobal;
import id.my.berkah.util.implement.ProcedureUtilImpl;
import id.my.berkah.util.model.ParamCekFunction;

import java.math.BigInteger;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.Path;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zk.ui.select.SelectorComposer;
import org.zkoss.zk.ui.select.annotation.Listen;
import org.zkoss.zk.ui.select.annotation.Wire;
import org.zkoss.zk.ui.util.Clients;
import org.zkoss.zul.Button;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.Datebox;
import org.zkoss.zul.ListModelList;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Messagebox;
import org.zkoss.zul.Paging;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Window;
import org.zkoss.zul.event.PagingEvent;
import org.zkoss.zul.ext.Selectable;

public class DPAListAssignController extends SelectorComposer<Component> {
	private static final long serialVersionUID = 1L;
	/**
	 * Read once when the controller is created. Index 0 is sent as the user id and index 2 as the
	 * responsibility id in every permission check below, so the array must have at least three
	 * entries.
	 */
	private String[] global = ParameterGlobal.getParameterGlobal();
	private int startPageNumber = 0;
	/**
	 * Rows per page, used both as the query's page size and for the Paging component, so the page
	 * count shown matches the rows fetched; 23 records give pages of 10, 10 and 3.
	 */
	private final int pageSize = 10;
	/**
	 * Total record count from the last count query in goFind or requery; if that query returns an
	 * empty list, the previous total is kept.
	 */
	private int JumlahRecord = 0;
	/**
	 * Static, so one value is shared by every instance of this controller in the JVM. Both edit
	 * paths overwrite it with the location of the record being opened, just before the assign
	 * dialog is created.
	 */
	public static String locId;
	private ExcelExport exporter;

	public DPAAssignController getDPAAssignController() {
		return DPAAssignController;
	}

	public void setDPAAssignController(DPAAssignController dPAAssignController) {
		DPAAssignController = dPAAssignController;
	}

	DPAAssignController DPAAssignController;

	@Wire
	private Window win_list_assign_dpa;
	@Wire
	private Window win_list_assign_find;
	@Wire
	private Window win_list_assign_print;
	@Wire
	Combobox printDesType;

	@Wire
	Datebox findFromDate;
	@Wire
	Datebox findToDate;
	@Wire
	Datebox printFromDate;
	@Wire
	Datebox printToDate;

	@Wire
	private Listbox listbox;

	@Wire
	Textbox printStatusName;

	@Wire
	Button provisi;
	@Wire
	private Paging userPaging;

	@Listen("onPaging = #userPaging")
	public void onPagingUserPaging(PagingEvent pe) {
		// The Paging component's active page is zero-based, while query pages start at 1 (goFind
		// and requery request page 1 for the first page), so clicking the third page (active page
		// 2) requests page 3.
		startPageNumber = pe.getActivePage() + 1;
		refreshModel(startPageNumber);
	}

	private void refreshModel(int activePage) {
		// Re-applies the page size before loading so the Paging bar and the query agree on rows
		// per page.
		userPaging.setPageSize(pageSize);
		PagingListModel(activePage);
	}

	/**
	 * Empties the nine text filters of the find window. The two date boxes are untouched, so
	 * callers that want them cleared must do it themselves.
	 */
	private void clearFindParam() {
		Path parent = new Path("/win_list_assign_dpa/win_list_assign_find");
		Textbox findAssignNumber = (Textbox) new Path(parent, "findAssignNumber").getComponent();
		Textbox findPackageCode = (Textbox) new Path(parent, "findPackageCode").getComponent();
		Textbox findPackageName = (Textbox) new Path(parent, "findPackageName").getComponent();
		Textbox findItemCode = (Textbox) new Path(parent, "findItemCode").getComponent();
		Textbox findItemDescription = (Textbox) new Path(parent, "findItemDescription").getComponent();
		Textbox findItemCodeKg = (Textbox) new Path(parent, "findItemCodeKg").getComponent();
		Textbox findItemDescriptionKg = (Textbox) new Path(parent, "findItemDescriptionKg").getComponent();
		Textbox findCustomerGroupCode = (Textbox) new Path(parent, "findCustomerGroupCode").getComponent();
		Textbox findCustomerGroupDescription = (Textbox) new Path(parent, "findCustomerGroupDescription")
				.getComponent();

		findAssignNumber.setText("");
		findPackageName.setText("");
		findItemCode.setText("");
		findItemDescription.setText("");
		findPackageCode.setText("");
		findItemCodeKg.setText("");
		findItemDescriptionKg.setText("");
		findCustomerGroupCode.setText("");
		findCustomerGroupDescription.setText("");
	}

	/**
	 * Loads one page of rows into the listbox: reads every filter from the find window, formats
	 * the dates, queries RPSDPAImpl with activePage as the one-based page number and replaces the
	 * listbox model with the result. It does not touch the Paging component, so the total size
	 * must be set separately by goFind or requery.
	 */
	private void PagingListModel(int activePage) {

		String fdate = "";
		String tdate = "";

		// Shows the busy overlay and queues an onLater echo event on the find window; the echo is
		// delivered in a later request, after this query has run.
		Clients.showBusy("Busy, record retrieving...");
		Events.echoEvent("onLater", win_list_assign_find, null);
		Path parent = new Path("/win_list_assign_dpa/win_list_assign_find");
		Textbox findAssignNumber = (Textbox) new Path(parent, "findAssignNumber").getComponent();
		Datebox findFromDate = (Datebox) new Path(parent, "findFromDate").getComponent();
		Datebox findToDate = (Datebox) new Path(parent, "findToDate").getComponent();
		Textbox findPackageCode = (Textbox) new Path(parent, "findPackageCode").getComponent();
		Textbox findPackageName = (Textbox) new Path(parent, "findPackageName").getComponent();
		Textbox findItemCode = (Textbox) new Path(parent, "findItemCode").getComponent();
		Textbox findItemDescription = (Textbox) new Path(parent, "findItemDescription").getComponent();
		Textbox findItemCodeKg = (Textbox) new Path(parent, "findItemCodeKg").getComponent();
		Textbox findItemDescriptionKg = (Textbox) new Path(parent, "findItemDescriptionKg").getComponent();
		Textbox findCustomerGroupCode = (Textbox) new Path(parent, "findCustomerGroupCode").getComponent();
		Textbox findCustomerGroupDescription = (Textbox) new Path(parent, "findCustomerGroupDescription")
				.getComponent();

		DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

		// An empty date box leaves the bound as an empty string; a set date is formatted as
		// day/month/four-digit year, so day 5 of March becomes 05/03 followed by the year.
		if (findFromDate.getValue() != null && !findFromDate.getValue().equals("")) {
			fdate = dateFormat.format(findFromDate.getValue());
		}
		if (findToDate.getValue() != null && !findToDate.getValue().equals("")) {
			tdate = dateFormat.format(findToDate.getValue());
		}

		ParamAssignDPA param = new ParamAssignDPA();
		param.setAssignNumber(findAssignNumber.getText());
		param.setAssignDateFrom(fdate);
		param.setAssignDateTo(tdate);
		param.setPackageName(findPackageName.getText());
		param.setItemCode(findItemCode.getText());
		param.setItemDescription(findItemDescription.getText());
		param.setPackageCode(findPackageCode.getText());
		param.setItemCodeKg(findItemCodeKg.getText());
		param.setItemDescriptionKg(findItemDescriptionKg.getText());
		param.setCustomerGroupCode(findCustomerGroupCode.getText());
		param.setCustomerGroupDescription(findCustomerGroupDescription.getText());
		param.setPageNumber(activePage);
		param.setPageSize(pageSize);

		RPSDPAImpl rps = new RPSDPAImpl();

		// Returns the rows of the requested page; an empty list simply yields an empty listbox.
		List<assign_dpa> result = rps.getListAssignDPA(param);

		Path list = new Path("/win_list_assign_dpa");
		Listbox listbx = (Listbox) new Path(list, "listbox").getComponent();
		// A new ListModelList on each call replaces the model, so any selection made on the
		// previous page is lost.
		listbx.setModel(new ListModelList(result));

	}

	@Listen("onCreate = #listbox")
	public void initListBox() {
	}

	@Listen("onSelect = #listbox")
	public void onSelect() {
		Set<assign_dpa> selection = ((Selectable<assign_dpa>) listbox.getModel()).getSelection();

		if (selection != null && !selection.isEmpty()) {
		}
	}

	@Listen("onCreate = #win_list_assign_dpa")
	public void initWin() {
		// Both pop-up windows start hidden. find() and print() make them visible again, and the
		// close handlers only hide them, so their filter values survive between uses.
		win_list_assign_find.setVisible(false);
		win_list_assign_print.setVisible(false);

	}

	// WINDOWS FIND MENU CLOSE
	@Listen("onClose = #win_list_assign_find")
	public void onCloseWindow() {
		win_list_assign_find.setVisible(false);
	}

	@Listen("onClick = #close")
	public void close() {
		// Detaching the list window also removes the find and print windows, which sit inside its
		// ID space.
		win_list_assign_dpa.detach();
	}

	@Listen("onClick = #newrecord")
	public void newrecord() {
		// Asks the permission procedure whether the current user may run INSERT on this screen; an
		// outError of 0 means allowed, and any other value shows outMessages instead.
		ProcedureUtilImpl ci = new ProcedureUtilImpl();
		ParamCekFunction cf = new ParamCekFunction();
		cf.setUserId(global[0]);
		cf.setResponsibilityId(global[2]);
		cf.setFileName("/rps_dpa/list_assign_msisdn_dpa.zul");
		cf.setFunctionName("INSERT");
		ParamCekFunction oe = ci.getFunction(cf);
		if (oe.getOutError() == 0) {
			// Starts the dialog with blank fields, status "1", packageValue 0 and flag NEW. The
			// edit paths send custId, customerCode and customerDesc plus location keys instead of
			// the customerGroup keys used here, so the dialog receives different key sets
			// depending on the flag.
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("assignId", "");
			map.put("assignNumber", "");
			map.put("assignDate", "");
			map.put("status", "1");
			map.put("statusName", "");
			map.put("packageId", "");
			map.put("packageCode", "");
			map.put("packageName", "");
			map.put("packageValue", 0);
			map.put("itemId", "");
			map.put("itemCode", "");
			map.put("itemDescription", "");
			map.put("itemIdKg", "");
			map.put("itemCodeKg", "");
			map.put("itemDescriptionKg", "");
			map.put("customerGroupId", "");
			map.put("customerGroupCode", "");
			map.put("customerGroupDescription", "");
			map.put("createdby", "");
			map.put("flag", "NEW");
			Window w = (Window) Executions.createComponents("/rps_dpa/assign_dpa.zul", null, map);
			// Parenting the dialog to the list window keeps it inside that window's tree, so it is
			// removed with it; doModal then blocks input to the list until the dialog closes.
			w.setParent(win_list_assign_dpa);
			w.doModal();
		} else {
			Messagebox.show(oe.getOutMessages(), "DPA : Message", Messagebox.OK, Messagebox.EXCLAMATION);

		}
	}

	@Listen("onClick = #requery")
	public void requery() {
		String fdate = "";
		String tdate = "";

		// Resets the search: the from date is cleared before the text filters, and page 1 is
		// loaded straight away with those cleared values. The to date is not cleared, so any value
		// left in it still limits both the rows and the count.
		Path parent1 = new Path("/win_list_assign_dpa/win_list_assign_find");
		Datebox findFromDate = (Datebox) new Path(parent1, "findFromDate").getComponent();
		findFromDate.setValue(null);
		clearFindParam();
		Path pg = new Path("/win_list_assign_dpa");
		Paging page = (Paging) new Path(pg, "userPaging").getComponent();
		PagingListModel(1);

		Path parent = new Path("/win_list_assign_dpa/win_list_assign_find");
		Textbox findAssignNumber = (Textbox) new Path(parent, "findAssignNumber").getComponent();
		Datebox fFromDate = (Datebox) new Path(parent, "findFromDate").getComponent();
		Datebox fToDate = (Datebox) new Path(parent, "findToDate").getComponent();
		Textbox findItemCode = (Textbox) new Path(parent, "findItemCode").getComponent();
		Textbox findItemDescription = (Textbox) new Path(parent, "findItemDescription").getComponent();
		Textbox findPackageCode = (Textbox) new Path(parent, "findPackageCode").getComponent();
		Textbox findPackageName = (Textbox) new Path(parent, "findPackageName").getComponent();
		Textbox findItemCodeKg = (Textbox) new Path(parent, "findItemCodeKg").getComponent();
		Textbox findItemDescriptionKg = (Textbox) new Path(parent, "findItemDescriptionKg").getComponent();
		Textbox findCustomerGroupCode = (Textbox) new Path(parent, "findCustomerGroupCode").getComponent();
		Textbox findCustomerGroupDescription = (Textbox) new Path(parent, "findCustomerGroupDescription")
				.getComponent();

		DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
		// fdate stays empty whatever the box holds, so the count below has no lower date bound;
		// only the to date, if set, is formatted.
		if (fFromDate.getValue() != null) {
			fdate = "";
		}
		if (fToDate.getValue() != null) {
			tdate = dateFormat.format(fToDate.getValue());
		}

		ParamAssignDPA param = new ParamAssignDPA();
		param.setAssignNumber(findAssignNumber.getText());
		param.setAssignDateFrom(fdate);
		param.setAssignDateTo(tdate);
		param.setItemCode(findItemCode.getText());
		param.setItemDescription(findItemDescription.getText());
		param.setPackageCode(findPackageCode.getText());
		param.setPackageName(findPackageName.getText());
		param.setItemCodeKg(findItemCodeKg.getText());
		param.setItemDescriptionKg(findItemDescriptionKg.getText());
		param.setCustomerGroupCode(findCustomerGroupCode.getText());
		param.setCustomerGroupDescription(findCustomerGroupDescription.getText());
		param.setPageNumber(1);
		param.setPageSize(pageSize);

		RPSDPAImpl list = new RPSDPAImpl();
		// The count procedure returns a list whose first element is the total number of matching
		// records. The rows were already loaded above, so here the Paging bar is only resized
		// after them.
		List<Integer> jumlahRecord = list.getCountListAssignDPA(param);
		if (!jumlahRecord.isEmpty()) {
			JumlahRecord = jumlahRecord.get(0);

		}
		page.setPageSize(pageSize);
		page.setTotalSize(JumlahRecord);
		// Moves the bar back to the first page so it matches the page 1 rows just loaded; the call
		// is skipped when the bar is already at page 0.
		if (page.getActivePage() > 0) {
			page.setActivePage(0);
		}

	}

	@Listen("onClick = #find")
	public void find() {
		// Pre-fills the from date with the current date minus seven days; opened on the 10th of a
		// month, it shows the 3rd. Any earlier value is replaced each time the window is opened.
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.DATE, -7);

		Path parent = new Path("/win_list_assign_dpa/win_list_assign_find");
		Datebox findFromDate = (Datebox) new Path(parent, "findFromDate").getComponent();
		findFromDate.setValue(cal.getTime());
		win_list_assign_find.setVisible(true);
		// Fixed pixel position. The window is shown, not created, so its text filters keep their
		// last values.
		win_list_assign_find.setLeft("400px");
		win_list_assign_find.setTop("200px");
	}

	@Listen("onClick = #print")
	public void print() {

		// PRINT permission is checked here only to decide whether to show the print window;
		// goPrint checks it again before running the report.
		ProcedureUtilImpl ci = new ProcedureUtilImpl();
		ParamCekFunction cf = new ParamCekFunction();
		cf.setUserId(global[0]);
		cf.setResponsibilityId(global[2]);
		cf.setFileName("/rps_dpa/list_assign_msisdn_dpa.zul");
		cf.setFunctionName("PRINT");
		ParamCekFunction oe = ci.getFunction(cf);
		if (oe.getOutError() == 0) {
			win_list_assign_print.setVisible(true);
			win_list_assign_print.setLeft("400px");
			win_list_assign_print.setTop("200px");
		} else {
			Messagebox.show(oe.getOutMessages());
		}
	}

	@Listen("onClick = #btn2")
	public void btn2EventClick() {
		win_list_assign_find.setVisible(false);
	}

	@Listen("onDoubleClick = #listbox")
	public void doubleClick() {
		Dselected();
	}

	@Listen("onClick = #edit")
	public void edit() {
		selected();
	}

	// DO CLOSE
	@Listen("onClick = #doClose")
	public void doClose() {
		win_list_assign_find.setVisible(false);
	}

	@Listen("onClick = #ClosePrint")
	public void doClosePrint() {
		win_list_assign_print.setVisible(false);
	}

	/**
	 * Runs the search: counts matching rows, sizes the Paging bar from that count, resets it to
	 * the first page and then loads page 1, before hiding the find window. Counting first means
	 * the bar already shows the right page range when the rows arrive; 41 records give pages 1 to
	 * 5.
	 */
	@Listen("onClick = #goFind")
	public void goFind() {
		String fdate = "";
		String tdate = "";
		Path pg = new Path("/win_list_assign_dpa");
		Clients.showBusy("Busy, record retrieving...");
		Events.echoEvent("onLater", win_list_assign_find, null);
		Path parent = new Path("/win_list_assign_dpa/win_list_assign_find");
		Textbox findAssignNumber = (Textbox) new Path(parent, "findAssignNumber").getComponent();
		Datebox fFromDate = (Datebox) new Path(parent, "findFromDate").getComponent();
		Datebox fToDate = (Datebox) new Path(parent, "findToDate").getComponent();
		Textbox findItemCode = (Textbox) new Path(parent, "findItemCode").getComponent();
		Textbox findItemDescription = (Textbox) new Path(parent, "findItemDescription").getComponent();
		Textbox findPackageCode = (Textbox) new Path(parent, "findPackageCode").getComponent();
		Textbox findPackageName = (Textbox) new Path(parent, "findPackageName").getComponent();
		Textbox findItemCodeKg = (Textbox) new Path(parent, "findItemCodeKg").getComponent();
		Textbox findItemDescriptionKg = (Textbox) new Path(parent, "findItemDescriptionKg").getComponent();
		Textbox findCustomerGroupCode = (Textbox) new Path(parent, "findCustomerGroupCode").getComponent();
		Textbox findCustomerGroupDescription = (Textbox) new Path(parent, "findCustomerGroupDescription")
				.getComponent();

		DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
		// Here the dates are checked only for null. The formatted strings match those
		// PagingListModel builds, so the count and the page rows use the same bounds.
		if (fFromDate.getValue() != null) {
			fdate = dateFormat.format(fFromDate.getValue());
		}
		if (fToDate.getValue() != null) {
			tdate = dateFormat.format(fToDate.getValue());
		}

		ParamAssignDPA param = new ParamAssignDPA();
		param.setAssignNumber(findAssignNumber.getText());
		param.setAssignDateFrom(fdate);
		param.setAssignDateTo(tdate);
		param.setItemCode(findItemCode.getText());
		param.setItemDescription(findItemDescription.getText());
		param.setPackageCode(findPackageCode.getText());
		param.setPackageName(findPackageName.getText());
		param.setItemCodeKg(findItemCodeKg.getText());
		param.setItemDescriptionKg(findItemDescriptionKg.getText());
		param.setCustomerGroupCode(findCustomerGroupCode.getText());
		param.setCustomerGroupDescription(findCustomerGroupDescription.getText());
		param.setPageNumber(1);
		param.setPageSize(pageSize);

		RPSDPAImpl list = new RPSDPAImpl();
		List<Integer> jumlahRecord = list.getCountListAssignDPA(param);
		if (!jumlahRecord.isEmpty()) {
			JumlahRecord = jumlahRecord.get(0);

		}

		Paging page = (Paging) new Path(pg, "userPaging").getComponent();
		page.setPageSize(pageSize);
		page.setTotalSize(JumlahRecord);
		if (page.getActivePage() > 0) {
			page.setActivePage(0);
		}
		// PagingListModel reads the filters again from the boxes, which still hold the values used
		// for the count, so the rows and the count agree.
		PagingListModel(1);
		win_list_assign_find.setVisible(false);

	}

	// Do_PRINT
	@Listen("onClick = #goPrint")
	public void goPrint() {
		// Three outcomes are checked in order. If allowed but a date is missing, a message is
		// shown; if allowed with both dates, the report runs; if not allowed, the procedure's
		// messages are shown. The date check therefore applies only to users with PRINT
		// permission.
		ProcedureUtilImpl ci = new ProcedureUtilImpl();
		ParamCekFunction cf = new ParamCekFunction();
		cf.setUserId(global[0]);
		cf.setResponsibilityId(global[2]);
		cf.setFileName("/rps_dpa/list_assign_msisdn_dpa.zul");
		cf.setFunctionName("PRINT");
		ParamCekFunction oe = ci.getFunction(cf);
		if (oe.getOutError() == 0 && (printFromDate.getValue() == null || printToDate.getValue() == null)) {
			Messagebox.show("Tanggal dari dan tanggal sampai harus di isi", "DPA : Message", Messagebox.OK,
					Messagebox.EXCLAMATION);
		} else if (oe.getOutError() == 0) {
			SimpleDateFormat formater = new SimpleDateFormat("dd/MM/yyyy");
			String format = "pdf";
			HashMap<String, Object> map = new HashMap<String, Object>();
			// The report receives both dates as dd/MM/yyyy strings and the status name as it
			// stands in the text box, which may be empty.
			map.put("P_PERSO_DATE_FROM", formater.format(printFromDate.getValue()));
			map.put("P_PERSO_DATE_TO", formater.format(printToDate.getValue()));
			map.put("P_STATUS_NAME", printStatusName.getText());
			// Opens the compiled report TCRPS105_DPA as a PDF under the print window. The download
			// name is "list_persox" plus the formatted from date plus ".pdf", so a from date of
			// day 5 of March gives list_persox05/03/ followed by the year and .pdf.
			new JRreportWindow(win_list_assign_print, true, map, "/reports/TCRPS105_DPA.jasper", format,
					"List Of Defective Card Perso",
					"list_persox" + formater.format(printFromDate.getValue()) + ".pdf");
		} else {
			Messagebox.show(oe.getOutMessages(), "DPA : Message", Messagebox.OK, Messagebox.EXCLAMATION);
		}
	}

	// btnLov

	@Listen("onClick = #btnLovbucodeFind")
	public void btnLovbucodeFind() {
		// Each LOV button creates a fresh picker from its own zul page with no parent and no
		// arguments and shows it modally; setClosable(false) hides the title-bar close button.
		Window w = (Window) Executions.createComponents("/rps_dpa/find/lov_find_bu_dpa.zul", null, null);
		w.setClosable(false);
		w.doModal();
	}

	@Listen("onClick = #btnLovStatus")
	public void btnLovStatus() {
		Window w = (Window) Executions.createComponents("/rps_dpa/find/lov_find_status_dpa.zul", null, null);
		w.setClosable(false);
		w.doModal();
	}

	@Listen("onClick = #btnLovStatusPrint")
	public void btnLovStatusPrint() {
		Window w = (Window) Executions.createComponents("/rps_dpa/print/lov_print_status_dpa.zul", null, null);
		w.setClosable(false);
		w.doModal();
	}

	@Listen("onClick = #btnLovbucodePrint")
	public void btnLovbucodePrint() {
		Window w = (Window) Executions.createComponents("/rps_dpa/print/lov_print_bu_dpa.zul", null, null);
		w.setClosable(false);
		w.doModal();
	}

	/**
	 * Edit path used by double-click. It checks EDIT permission before looking at the selection,
	 * so a denied user gets the message even with no row selected, while an allowed user with no
	 * selection gets nothing. It then reloads the record by id and passes its fields to the
	 * dialog.
	 */
	void Dselected() {
		ProcedureUtilImpl ci = new ProcedureUtilImpl();
		ParamCekFunction cf = new ParamCekFunction();
		cf.setUserId(global[0]);
		cf.setResponsibilityId(global[2]);
		cf.setFileName("/rps_dpa/list_assign_msisdn_dpa.zul");
		cf.setFunctionName("EDIT");
		ParamCekFunction oe = ci.getFunction(cf);
		Set<assign_dpa> selection = ((Selectable<assign_dpa>) listbox.getModel()).getSelection();
		if (oe.getOutError() != 0) {
			Messagebox.show(oe.getOutMessages(), "DPA : Message", Messagebox.OK, Messagebox.EXCLAMATION);
		} else if (selection != null && !selection.isEmpty()) {
			try {
				// Only the first selected row is used, in the selection set's iteration order.
				assign_dpa selected = selection.iterator().next();
				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put("assignId", selected.getAssignId());
				RPSDPAImpl rps = new RPSDPAImpl();
				// assignId must be a decimal integer string; otherwise BigInteger throws
				// NumberFormatException, which the catch below logs and reports with a fixed
				// message. An empty result opens no dialog.
				List<assign_dpa> list = rps.getListAssignDPAByID(new BigInteger(selected.getAssignId()));
				if (!list.isEmpty()) {
					assign_dpa isi = list.get(0);
					map.put("assignNumber", isi.getAssignNumber());
					map.put("assignDate", isi.getAssignDate());
					map.put("statusName", isi.getStatusName());
					map.put("packageId", isi.getPackageId());
					map.put("packageCode", isi.getPackageCode());
					map.put("packageName", isi.getPackageName());
					map.put("packageValue", isi.getPackageValue());

					map.put("itemId", isi.getItemId());
					map.put("itemCode", isi.getItemCode());
					map.put("itemDescription", isi.getItemDescription());
					map.put("itemIdKg", isi.getItemIdKg());
					map.put("itemCodeKg", isi.getItemCodeKg());
					map.put("itemDescriptionKg", isi.getItemDescriptionKg());

					map.put("locationId", isi.getLocationId());
					map.put("locationCode", isi.getLocationCode());
					map.put("locationDesc", isi.getLocationDesc());

					map.put("custId", isi.getCustomerGroupId());
					map.put("customerCode", isi.getCustomerGroupCode());
					map.put("customerDesc", isi.getCustomerGroupDescription());
					map.put("createdBy", isi.getCreatedBy());
					// A null file name is passed as "-" so the dialog receives a string;
					// selected() passes the value through unchanged.
					if (isi.getFileNames() == null) {
						map.put("fileName", "-");
					} else {
						map.put("fileName", isi.getFileNames());
					}

					map.put("flag", "EDIT");
					// Takes the location from the reloaded record, while selected() takes it from
					// the listbox row.
					locId = isi.getLocationId();
					Window w = (Window) Executions.createComponents("/rps_dpa/assign_dpa.zul", null, map);
					w.setParent(win_list_assign_dpa);
					w.doModal();
				}
			} catch (Exception e) {
				// Any failure in the block, including one during dialog creation, is printed to
				// standard output and shown as a fixed message without the exception text.
				System.out.println(e);
				Messagebox.show(" Kesalahan terjadi pada anda");

			}
		}

	}

	/**
	 * Edit path used by the edit button. It follows the same permission check, reload by id and
	 * EDIT dialog as Dselected, but its whole body, including the permission call, sits inside the
	 * try.
	 */
	void selected() {
		try {
			ProcedureUtilImpl ci = new ProcedureUtilImpl();
			ParamCekFunction cf = new ParamCekFunction();
			cf.setUserId(global[0]);
			cf.setResponsibilityId(global[2]);
			cf.setFileName("/rps_dpa/list_assign_msisdn_dpa.zul");
			cf.setFunctionName("EDIT");
			ParamCekFunction oe = ci.getFunction(cf);
			if (oe.getOutError() == 0) {
				Set<assign_dpa> selection = ((Selectable<assign_dpa>) listbox.getModel()).getSelection();

				if (selection != null && !selection.isEmpty()) {
					assign_dpa selected = selection.iterator().next();
					HashMap<String, Object> map = new HashMap<String, Object>();
					map.put("assignId", selected.getAssignId());
					RPSDPAImpl rps = new RPSDPAImpl();
					List<assign_dpa> list = rps.getListAssignDPAByID(new BigInteger(selected.getAssignId()));
					if (!list.isEmpty()) {
						assign_dpa isi = list.get(0);
						map.put("assignNumber", isi.getAssignNumber());
						map.put("assignDate", isi.getAssignDate());
						map.put("statusName", isi.getStatusName());
						map.put("packageId", isi.getPackageId());
						map.put("packageCode", isi.getPackageCode());
						map.put("packageName", isi.getPackageName());
						map.put("packageValue", isi.getPackageValue());

						map.put("itemId", isi.getItemId());
						map.put("itemCode", isi.getItemCode());
						map.put("itemDescription", isi.getItemDescription());
						map.put("itemIdKg", isi.getItemIdKg());
						map.put("itemCodeKg", isi.getItemCodeKg());
						map.put("itemDescriptionKg", isi.getItemDescriptionKg());

						map.put("locationId", isi.getLocationId());
						map.put("locationCode", isi.getLocationCode());
						map.put("locationDesc", isi.getLocationDesc());

						map.put("custId", isi.getCustomerGroupId());
						map.put("customerCode", isi.getCustomerGroupCode());
						map.put("customerDesc", isi.getCustomerGroupDescription());

						map.put("createdBy", isi.getCreatedBy());
						// Passed as returned, so the dialog may receive null here where Dselected
						// would send "-".
						map.put("fileName", isi.getFileNames());

						map.put("flag", "EDIT");
						locId = selected.getLocationId();
						Window w = (Window) Executions.createComponents("/rps_dpa/assign_dpa.zul", null, map);
						w.setParent(win_list_assign_dpa);
						w.doModal();
					}

				}

			} else {
				Messagebox.show(oe.getOutMessages(), "DPA : Message", Messagebox.OK, Messagebox.EXCLAMATION);
			}

		} catch (Exception e) {
			// Shows the exception's own message when it has one; an exception without a message
			// falls back to a fixed message.
			if (e.getMessage() != null) {
				Messagebox.show(e.getMessage(), "DPA : Message", Messagebox.OK, Messagebox.EXCLAMATION);
			} else {
				Messagebox.show("Silahkan pilih dulu record yang akan diedit", "DPA : Message", Messagebox.OK,
						Messagebox.EXCLAMATION);
			}
		}

	}

}
