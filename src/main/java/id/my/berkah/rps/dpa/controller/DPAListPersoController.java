/*
 * Backs a ZK list screen for DPA perso records: a find dialog, a print dialog, a paged listbox,
 * and record actions to add, edit, cancel or perso. A search starts in goFind, which counts the
 * matching rows to size the pager and then loads page 1 through PagingListModel; later pager
 * clicks reload only the requested page with the same find fields. Each record action first asks
 * ProcedureUtilImpl.getFunction whether the user may run a named function on this screen. An
 * outError of 0 lets it go on; otherwise the returned message is shown. Session values come from
 * the shared global array, read once per controller.
 */
package id.my.berkah.rps.dpa.controller;

import id.my.berkah.rps.background.AKI;
import id.my.berkah.rps.controller.EncryptDecryptEAS128;
import id.my.berkah.rps.controller.EncryptDecryptOPandTransfortKEY;
import id.my.berkah.rps.dpa.implement.RPSDPAImpl;
import id.my.berkah.rps.dpa.model.ParamDPADoCancel;
import id.my.berkah.rps.dpa.model.ParamDPAGetFndKey;
import id.my.berkah.rps.dpa.model.ParamRPSDPA;
import id.my.berkah.rps.dpa.model.ParamValidateSN2;
import id.my.berkah.rps.dpa.model.tcrps105t_dpa;
import id.my.berkah.util.JRreportWindow;
import id.my.berkah.util.ParameterGlobal;
import id.my.berkah.util.implement.ProcedureUtilImpl;
import id.my.berkah.util.model.ParamCekFunction;
import id.my.berkah.util.model.ParamDefaultBusinessUnit;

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
import org.zkoss.zk.ui.event.EventListener;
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
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Messagebox;
import org.zkoss.zul.Paging;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Window;
import org.zkoss.zul.event.PagingEvent;
import org.zkoss.zul.ext.Selectable;

/**
 * The find and print dialogs are looked up by absolute Path under win_list_perso_dpa. Where a
 * method reads a dialog field this way, the local variable shadows the wired field of the same
 * name.
 */
public class DPAListPersoController extends SelectorComposer<Component> {

	private static final long serialVersionUID = 1L;
	/**
	 * Session parameters loaded when the controller is built. Index 0 is passed on as the user id,
	 * index 2 as the responsibility id, and indexes 5 and 6 pick the business unit shown in the
	 * dialogs.
	 */
	private String[] global = ParameterGlobal.getParameterGlobal();

	/**
	 * Last 1-based page number requested through the pager.
	 */
	private int startPageNumber = 0;
	/**
	 * Rows per page, used both for the pager and for the page size sent with each query, so one
	 * pager page matches one query page.
	 */
	private final int pageSize = 100;
	/**
	 * Row total from the last goFind count query. It keeps its old value when that query returns
	 * no row.
	 */
	private int JumlahRecord = 0;
	
	@Wire
	private Window win_list_perso_dpa;
	
	@Wire
	private Window win_list_perso_find;
	
	@Wire
	private Window win_list_perso_print;
	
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
	Textbox printBuCode;
	@Wire
	Textbox printPersoTypeName;
	
	@Wire
	Button provisi;
	
	@Wire
	private Paging userPaging;

	
	/**
	 * The ZK pager counts pages from 0 while the query counts from 1. For example, clicking the
	 * second pager page gives active page 1, and page number 2 is fetched.
	 */
	@Listen("onPaging = #userPaging")
	public void onPagingUserPaging(PagingEvent event) {
		startPageNumber = event.getActivePage() + 1;
		refreshModel(startPageNumber);

	}

	/**
	 * Sets the pager's page size before the page is loaded. It does not change the total size,
	 * which is set only in goFind.
	 */
	private void refreshModel(int activePage) {
		
		userPaging.setPageSize(pageSize);		
				
		PagingListModel(activePage);	
		
	}

	
	/**
	 * Loads one page of rows into the listbox. The query is built from the current find-dialog
	 * fields plus the given 1-based page number. It replaces the listbox model, so any selection
	 * made before is lost.
	 */
	private void PagingListModel(int activePage) {
		Clients.showBusy("Busy, record retrieving...");
		// The echo event is delivered in a later request, after this method has run the query and
		// set the model.
		Events.echoEvent("onLater", win_list_perso_find, null);

		// The find fields are fetched from the dialog on each call, so a page reload uses whatever
		// the dialog holds now. This can differ from the values used for the last count.
		Path parent = new Path("/win_list_perso_dpa/win_list_perso_find");
		Textbox findBuCode = (Textbox) new Path(parent, "findBuCode").getComponent();
		Textbox findPersoNumber = (Textbox) new Path(parent, "findPersoNumber").getComponent();
		Datebox findFromDate = (Datebox) new Path(parent, "findFromDate").getComponent();		
		Datebox findToDate = (Datebox)new Path(parent, "findToDate").getComponent();
		Textbox findStatusName = (Textbox) new Path(parent, "findStatusName").getComponent();
		Textbox findSerialNo = (Textbox) new Path(parent, "findSerialNo").getComponent();
		Textbox findPackageName = (Textbox) new Path(parent, "findPackageName").getComponent();
		Textbox findItemCode = (Textbox) new Path(parent, "findItemCode").getComponent();
		Textbox findItemDescription = (Textbox) new Path(parent, "findItemDescription").getComponent();
		Textbox findMsisdn = (Textbox) new Path(parent, "findMsisdn").getComponent();	
		Textbox findImsi = (Textbox) new Path(parent, "findImsi").getComponent();
		Textbox findIccid = (Textbox) new Path(parent, "findIccid").getComponent();
		Textbox findReservationNumber = (Textbox) new Path(parent, "findReservationNumber").getComponent();	
			
		// Dates go to the query as day/month/year text. An unset bound is sent as an empty string.
		DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy") ;
		String fdate = "";
		String tdate = "";		
		// Both date bounds are passed whenever they are set, as in goFind, so the pages match the count.
		if (findFromDate.getValue() != null && !findFromDate.getValue().equals("")) {
			fdate = dateFormat.format(findFromDate.getValue());
		}
		if(findToDate.getValue() != null && !findToDate.getValue().equals("")) {
			tdate = dateFormat.format(findToDate.getValue());
		}
		
		ParamRPSDPA param = new ParamRPSDPA();
		param.setBuCode(findBuCode.getText());
		param.setPersoNumber(findPersoNumber.getText());
		param.setPersoDateFrom(fdate);
		param.setPersoDateTo(tdate);
		param.setStatusName(findStatusName.getText());
		param.setSerialNo(findSerialNo.getText());
		param.setPackageName(findPackageName.getText());
		param.setItemCode(findItemCode.getText());
		param.setItemDescription(findItemDescription.getText());
		param.setMsisdn(findMsisdn.getText());
		param.setImsi(findImsi.getText());
		param.setIccid(findIccid.getText());
		// The page number and page size decide which slice of the filtered rows is returned.
		param.setPageNumber(activePage);
		param.setPageSize(pageSize);
		param.setReservationNumber(findReservationNumber.getText());
		
		RPSDPAImpl rps = new RPSDPAImpl();
		List<tcrps105t_dpa> result = rps.getListRPSDPAAll(param);
		Path list = new Path("/win_list_perso_dpa");
		Listbox listbx = (Listbox) new Path(list, "listbox").getComponent();
		// A fresh ListModelList is set, so the selection in onSelect, cancel, perso and selected
		// comes from this model.
		listbx.setModel(new ListModelList<tcrps105t_dpa>(result));

	}
	

	@Listen("onCreate = #listbox")
	public void initListBox() {
		
	}

	@Listen("onSelect = #listbox")
	public void onSelect() {
		@SuppressWarnings("unchecked")
		Set<tcrps105t_dpa> selection = ((Selectable<tcrps105t_dpa>) listbox
				.getModel()).getSelection();

		if (selection == null || selection.isEmpty()) {

		} else {

		}

	}
	
	@Listen("onCreate =#win_list_perso_find")
	public void onCreateFind() {
		
	}

	/**
	 * Both dialogs start hidden. The find and print buttons reveal them.
	 */
	@Listen("onCreate = #win_list_perso_dpa")
	public void initWin() {
		win_list_perso_find.setVisible(false);
		win_list_perso_print.setVisible(false);
	}
	
	/**
	 * Closing the find dialog clears both date bounds before hiding it. The next find button click
	 * puts a fresh seven-day from date back in.
	 */
	@Listen("onClose = #win_list_perso_find")
	public void onCloseWindow() {
		Path parent = new Path("/win_list_perso_dpa/win_list_perso_find");
		Datebox findFromDate = (Datebox) new Path(parent, "findFromDate").getComponent();
		Datebox findToDate = (Datebox) new Path(parent, "findToDate").getComponent();
		findToDate.setValue(null);
		findFromDate.setValue(null);
		win_list_perso_find.setVisible(false);
	}
          	
	/**
	 * Detaching the list window also removes the find and print dialogs, because they sit under it
	 * in the same ID space.
	 */
	@Listen("onClick = #close")
	public void close() {
		win_list_perso_dpa.detach();
	}
	
	/**
	 * The new-record window is opened only when the INSERT function check returns outError 0. The
	 * window gets flag NEW and runs modal as a child of the list window.
	 */
	@Listen("onClick = #newrecord")
	public void newrecord() {
		
		ProcedureUtilImpl ci = new ProcedureUtilImpl();
		
		ParamCekFunction cf = new ParamCekFunction();
		cf.setUserId(this.global[0]);
		cf.setResponsibilityId(this.global[2]);
		cf.setFileName("/rps_dpa/list_perso_dpa.zul");
		cf.setFunctionName("INSERT");
		
		ParamCekFunction oe = ci.getFunction(cf);
		if(oe.getOutError()== 0){
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("flag", "NEW");
			Window w = (Window) Executions.createComponents("/rps_dpa/perso_dpa.zul", null, map);
			w.setParent(win_list_perso_dpa);
			w.doModal();
		}
		else{
			Messagebox.show(oe.getOutMessages(),"RPS : Message",Messagebox.OK, Messagebox.EXCLAMATION);
		}
	}

	/**
	 * Clears only the from date, then reloads the page the pager shows. The other find fields
	 * still filter, but the pager total from the last goFind is not recounted.
	 */
	@Listen("onClick = #requery")
	public void requery() {
		Path parent = new Path("/win_list_perso_dpa/win_list_perso_find");
		Datebox findFromDate = (Datebox) new Path(parent, "findFromDate").getComponent();
		findFromDate.setValue(null);
		
		Path pg = new Path("/win_list_perso_dpa");
		Paging page = (Paging) new Path(pg, "userPaging").getComponent();
		// The pager's 0-based active page is turned into the 1-based page number, as in
		// onPagingUserPaging.
		PagingListModel(page.getActivePage() + 1);

	}	
	
	/**
	 * Prepares the find dialog. It fills the business unit, sets the from date, then shows the
	 * dialog. The search itself runs only when goFind is clicked.
	 */
	@Listen("onClick = #find")
	public void find() {
		Path parent = new Path("/win_list_perso_dpa/win_list_perso_find");
		Textbox findBuCode = (Textbox) new Path(parent, "findBuCode").getComponent();
		findBuCode.setText(null);
		
		// When global[5] is non-empty, global[6] is used as the business unit code. Otherwise the
		// user's default unit is fetched. If that lookup fails, the field stays blank from the
		// reset above.
		if(this.global[5] != null && !this.global[5].equals("")) {
			findBuCode.setText(this.global[6]);
		}
		else {
			ProcedureUtilImpl proc = new ProcedureUtilImpl();
			ParamDefaultBusinessUnit param = new ParamDefaultBusinessUnit();
			param.setUserId(this.global[0]);
			param.setResponsibilityId(this.global[2]);
			ParamDefaultBusinessUnit out = proc.getDefaultBusinessUnit(param);
			if(out.getOutError() ==0) {		
				findBuCode.setText(out.getBuCode());
			}	
		}
		
		// The default from date is seven days back from now, keeping the current time of day.
		Calendar cal = Calendar.getInstance();
		cal.add( Calendar.DATE, -7 );
		Datebox findFromDate = (Datebox) new Path(parent, "findFromDate").getComponent();
		findFromDate.setValue(cal.getTime());
		win_list_perso_find.setVisible(true);
		win_list_perso_find.setLeft("400px");
		win_list_perso_find.setTop("200px");
	}


	/**
	 * Clears the business unit code, checks the PRINT function, and on success fills the code the
	 * same way find does before showing the print dialog. On failure the message box uses the
	 * default title and icon.
	 */
	@Listen("onClick = #print")
	public void print() {
		Path parent = new Path("/win_list_perso_dpa/win_list_perso_print");
		Textbox printBuCode = (Textbox) new Path(parent, "printBuCode").getComponent();
		printBuCode.setText(null);
		
		ProcedureUtilImpl ci = new ProcedureUtilImpl();
		
		ParamCekFunction cf = new ParamCekFunction();
		cf.setUserId(this.global[0]);
		cf.setResponsibilityId(this.global[2]);
		cf.setFileName("/rps_dpa/list_perso_dpa.zul");
		cf.setFunctionName("PRINT");
		
		ParamCekFunction oe = ci.getFunction(cf);
		if(oe.getOutError()== 0){
			if(this.global[5] != null && !this.global[5].equals("")) {
				printBuCode.setText(this.global[6]);
			}
			else {
				ProcedureUtilImpl proc = new ProcedureUtilImpl();
				ParamDefaultBusinessUnit param = new ParamDefaultBusinessUnit();
				param.setUserId(this.global[0]);
				param.setResponsibilityId(this.global[2]);
				ParamDefaultBusinessUnit out = proc.getDefaultBusinessUnit(param);
				if(out.getOutError() ==0) {		
					printBuCode.setText(out.getBuCode());
				}	
			}
			win_list_perso_print.setVisible(true);
			win_list_perso_print.setLeft("400px");
			win_list_perso_print.setTop("200px");
		}
		else{
			Messagebox.show(oe.getOutMessages());
		}

	}
	
	/**
	 * Closes the find dialog without searching and without clearing its fields.
	 */
	@Listen("onClick = #btn2")
	public void btn2EventClick() {
		win_list_perso_find.setVisible(false);
	}

	/**
	 * Double-clicking a row and the edit button both lead to selected().
	 */
	@Listen("onDoubleClick = #listbox")
	public void doubleClick() {
		selected();
	}
	
	@Listen("onClick = #edit")
	public void edit() {
		selected();
	}

	/**
	 * Cancels the selected record. It checks the CANCEL function, requires a selection, and asks
	 * the user to confirm. Only a YES answer calls the cancel procedure.
	 */
	@Listen("onClick = #cancel")
	public void cancel() {
		try{
			
			ProcedureUtilImpl ci = new ProcedureUtilImpl();
			
			ParamCekFunction cf = new ParamCekFunction();
			cf.setUserId(this.global[0]);
			cf.setResponsibilityId(this.global[2]);
			cf.setFileName("/rps_dpa/list_perso_dpa.zul");
			cf.setFunctionName("CANCEL");
			
			ParamCekFunction oe = ci.getFunction(cf);
			// The selection is read before the confirm dialog opens. The listener captures that
			// set and uses its first element when YES is pressed.
			if(oe.getOutError()== 0){
				@SuppressWarnings("unchecked")
				Set<tcrps105t_dpa> selection = 
						((Selectable<tcrps105t_dpa>) listbox.getModel())
						.getSelection();
				// With nothing selected, a warning is shown and no confirm dialog opens.
				if (selection == null || selection.isEmpty()) {			
					Messagebox.show("Silahkan pilih dulu record yang akan di cancel","RPS : Message",Messagebox.OK, Messagebox.EXCLAMATION);				
				}
				else {
					EventListener<Messagebox.ClickEvent> clickListener = new EventListener<Messagebox.ClickEvent>() {
				    	@Override
				        public void onEvent(Messagebox.ClickEvent event) throws Exception {
				            if (Messagebox.Button.YES.equals(event.getButton())) {
				    			tcrps105t_dpa selected =
										selection.iterator().next();
								
								RPSDPAImpl pro = new RPSDPAImpl();
								ParamDPADoCancel param = new ParamDPADoCancel();
								param.setPersoId(selected.getPersoId());				
								param.setUserId(global[0]);								
								// The procedure gets the perso id and the user id from global[0].
								// An outError of 0 means the cancel succeeded.
								ParamDPADoCancel oe = (ParamDPADoCancel) pro.RPS_DPA_doCancel(param);
								if (oe.getOutError() == 0) {
									Messagebox.show(oe.getOutMessage(),"RPS : Message",Messagebox.OK, Messagebox.EXCLAMATION);
									// The row is updated in place instead of requerying. The
									// seventh cell (index 6) of the selected item gets the new
									// status label and value.
									List<Component> listCells = listbox.getSelectedItem().getChildren();
									((Listcell) listCells.get(6)).setLabel("Cancel");
									((Listcell) listCells.get(6)).setValue("Cancel");
									// The model object is also changed to status "4" with the name
									// Cancel, so an edit opened from this row sees the new status.
									selected.setStatusName("Cancel");
									selected.setStatus("4");
								}
								else {
									Messagebox.show(oe.getOutMessage(),"RPS : Message",Messagebox.OK, Messagebox.EXCLAMATION);
								}
				            }
				        }
					};
		
		            Messagebox.show("Apakah benar data ini mau di cancel ?",
							"Cancel Data",new Messagebox.Button[]{Messagebox.Button.YES,Messagebox.Button.NO},"z-msgbox z-msgbox-question",clickListener);	
				}
			}	
			else {
				Messagebox.show(oe.getOutMessages(),"RPS : Message",Messagebox.OK, Messagebox.EXCLAMATION);
			}
			
		}
		catch(Exception e){
			// An exception with a message shows that message. One without a message is reported
			// with the same text as the missing-selection warning.
			if(e.getMessage() != null){
				Messagebox.show(e.getMessage(),"RPS : Message",Messagebox.OK, Messagebox.EXCLAMATION);
			}
			else{
				Messagebox.show("Silahkan pilih dulu record yang akan di cancel","RPS : Message",Messagebox.OK, Messagebox.EXCLAMATION);
			}
		}
		
	}
		
	/**
	 * Hides the find dialog without clearing its fields.
	 */
	@Listen("onClick = #doClose")
	public void doClose() {
		win_list_perso_find.setVisible(false);
		
	}
	
	/**
	 * Hides the print dialog without clearing its fields.
	 */
	@Listen("onClick = #ClosePrint")
	public void doClosePrint() {
		win_list_perso_print.setVisible(false);
		
	}

	/**
	 * Runs a new search. First it counts the matching rows to size the pager, then it loads page
	 * 1. Like PagingListModel, both date bounds are sent whenever they are set.
	 */
	@Listen("onClick = #goFind")
	public void goFind() {
		String fdate = "";
		String tdate = "";
		
		Path pg = new Path("/win_list_perso_dpa");
		Clients.showBusy("Busy, record retrieving...");
		Events.echoEvent("onLater", win_list_perso_find, null);

		Path parent = new Path("/win_list_perso_dpa/win_list_perso_find");
		Textbox findBuCode = (Textbox) new Path(parent, "findBuCode").getComponent();
		Textbox findPersoNumber = (Textbox) new Path(parent, "findPersoNumber").getComponent();
		Datebox fFromDate = (Datebox) new Path(parent, "findFromDate").getComponent();		
		Datebox fToDate = (Datebox)new Path(parent, "findToDate").getComponent();
		Textbox findStatusName = (Textbox) new Path(parent, "findStatusName").getComponent();
		Textbox findSerialNo = (Textbox) new Path(parent, "findSerialNo").getComponent();
		Textbox findMsisdn = (Textbox) new Path(parent, "findMsisdn").getComponent();
		Textbox findImsi = (Textbox) new Path(parent, "findImsi").getComponent();
		Textbox findIccid = (Textbox) new Path(parent, "findIccid").getComponent();
		Textbox findItemCode = (Textbox) new Path(parent, "findItemCode").getComponent();
		Textbox findItemDescription = (Textbox) new Path(parent, "findItemDescription").getComponent();
		Textbox findPackageName = (Textbox) new Path(parent, "findPackageName").getComponent();
		Textbox findReservationNumber = (Textbox) new Path(parent, "findReservationNumber").getComponent();
		
		DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy") ;
		// Unlike PagingListModel, only null is checked here. Any date set in the box is formatted
		// and sent.
		if (fFromDate.getValue() != null){
			fdate = dateFormat.format(fFromDate.getValue());
		}
		if(fToDate.getValue() != null){
			tdate = dateFormat.format(fToDate.getValue());
		}
		
		ParamRPSDPA param = new ParamRPSDPA();
		param.setBuCode(findBuCode.getText());
		param.setPersoNumber(findPersoNumber.getText());
		param.setPersoDateFrom(fdate);
		param.setPersoDateTo(tdate);
		param.setStatusName(findStatusName.getText());
		param.setSerialNo(findSerialNo.getText());
		param.setMsisdn(findMsisdn.getText());
		param.setImsi(findImsi.getText());
		param.setIccid(findIccid.getText());
		param.setItemCode(findItemCode.getText());
		param.setItemDescription(findItemDescription.getText());
		param.setPackageName(findPackageName.getText());
		param.setReservationNumber(findReservationNumber.getText());
		param.setPageNumber(1);
		param.setPageSize(pageSize);		
		
		RPSDPAImpl list = new RPSDPAImpl();
		// The count uses the same filter fields as the page query. Only the first returned value
		// is read, as the total row count.
		List<Integer> jumlahRecord = list.getCountListRPSDPA(param);
		if (!jumlahRecord.isEmpty()) {
			JumlahRecord = jumlahRecord.get(0);
		}		

		Paging page = (Paging) new Path(pg, "userPaging").getComponent();
		page.setPageSize(pageSize);
		// The total and page size give the number of pager pages. For example, 250 rows at 100 per
		// page gives 3 pages, the last holding 50 rows.
		page.setTotalSize(JumlahRecord);
		// the pager is 0-based; go back to the first page to match the loaded page 1
		if (page.getActivePage() > 0) {
			page.setActivePage(0);
		}
		PagingListModel(1);
		
			
		// The find dialog is hidden only after the count and the first page have loaded.
		win_list_perso_find.setVisible(false);
		
	}
	

	/**
	 * Runs the DPA list report. The PRINT check is done again here. A failed check shows its
	 * message first; only then are the dates checked.
	 */
	@Listen("onClick = #goPrint")
	public void goPrint() {
		ProcedureUtilImpl ci = new ProcedureUtilImpl();
		
		ParamCekFunction cf = new ParamCekFunction();
		cf.setUserId(this.global[0]);
		cf.setResponsibilityId(this.global[2]);
		cf.setFileName("/rps_dpa/list_perso_dpa.zul");
		cf.setFunctionName("PRINT");
		
		ParamCekFunction oe = ci.getFunction(cf);
		// Both print dates are required. When either is empty, only a warning is shown and no
		// report is built.
		if(oe.getOutError()== 0 && (this.printFromDate.getValue() == null || this.printToDate.getValue() == null)){
			Messagebox.show("Silahkan isi dulu Perso Date From dan Perso Date To","RPS : Message",Messagebox.OK, Messagebox.EXCLAMATION);
		}
		else if(oe.getOutError()== 0){
			SimpleDateFormat formater = new SimpleDateFormat("dd/MM/yyyy");
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("P_BU_CODE", this.printBuCode.getText());
			// Report parameters carry dates as day/month/year text. The unit code and status name
			// are passed as typed, including empty text.
			map.put("P_PERSO_DATE_FROM",formater.format(this.printFromDate.getValue()));
			map.put("P_PERSO_DATE_TO",formater.format(this.printToDate.getValue()));
			map.put("P_STATUS_NAME",this.printStatusName.getText());
			
			// The PDF is built from the compiled report TCRPS105_DPA.jasper in a report window
			// tied to the print dialog. The file name ends with the formatted from date.
			new JRreportWindow(win_list_perso_print,true,map,"/reports/TCRPS105_DPA.jasper","pdf","List Of DPA Perso","list_perso_dpa_"+formater.format(this.printFromDate.getValue())+".pdf");
		}
		else{
			Messagebox.show(oe.getOutMessages(),"RPS : Message",Messagebox.OK, Messagebox.EXCLAMATION);
		}
		
	}

	/**
	 * Opens the business unit pick list for the find dialog as a modal window. It cannot be closed
	 * by its title bar, so it has to close itself.
	 */
	@Listen("onClick = #btnLovbucodeFind")
	public void btnLovbucodeFind() {

			Window w = (Window) Executions.createComponents(
					"/rps_dpa/find/lov_find_bu_dpa.zul", null, null);
			w.setClosable(false);
			w.doModal();


	}
	

	/**
	 * Opens the status pick list for the find dialog modally, with the title-bar close turned off.
	 */
	@Listen("onClick = #btnLovStatus")
	public void btnLovStatus() {
			Window w = (Window) Executions.createComponents(
					"/rps_dpa/find/lov_find_status_dpa.zul", null, null);
			w.setClosable(false);
			w.doModal();
	}

	/**
	 * Opens the status pick list for the print dialog modally, with the title-bar close turned
	 * off.
	 */
	@Listen("onClick = #btnLovStatusPrint")
	public void btnLovStatusPrint() {
		Window w = (Window) Executions.createComponents(
				"/rps_dpa/print/lov_print_status_dpa.zul", null, null);
		w.setClosable(false);
		w.doModal();
	}
	
	/**
	 * Opens the business unit pick list for the print dialog modally, with the title-bar close
	 * turned off.
	 */
	@Listen("onClick = #btnLovbucodePrint")
	public void btnLovbucodePrint() {

		Window w = (Window) Executions.createComponents(
				"/rps_dpa/print/lov_print_bu_dpa.zul", null, null);
		w.setClosable(false);
		w.doModal();
	}
	
	/**
	 * Escapes text so it can be placed inside a quoted JavaScript string literal. For example, a'b
	 * becomes a\'b, and a newline becomes the two characters \n.
	 */
	private static String jsString(String value) {
		// String.valueOf turns a null argument into the text "null" instead of throwing.
		String s = String.valueOf(value);
		StringBuilder sb = new StringBuilder(s.length() + 16);
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '\\': sb.append("\\\\"); break;
			case '\'': sb.append("\\'"); break;
			case '"': sb.append("\\\""); break;
			case '\n': sb.append("\\n"); break;
			case '\r': sb.append("\\r"); break;
			// Angle brackets become Unicode escapes, so the literal can never hold a closing
			// script tag while still decoding to the same characters.
			case '<': sb.append("\\u003c"); break;
			case '>': sb.append("\\u003e"); break;
			default:
				if (c < 0x20 || c == '\u2028' || c == '\u2029') {
					sb.append(String.format("\\u%04x", (int) c));
				} else {
					sb.append(c);
				}
			}
		}
		return sb.toString();
	}

	/**
	 * Runs the perso for the selected record. It checks the PERSO function, validates the serial
	 * number, fetches and decrypts the keys, and builds a semicolon-separated message chosen by
	 * SIM type. That message is encrypted and handed to the browser's RunExe function.
	 */
	@Listen("onClick = #perso")
	public void perso() {
		String c_messsage = "";
		try{
			String port = Executions.getCurrent().getServerPort() == 80 ? "" : ":"
					+ Executions.getCurrent().getServerPort();
			
			String url = Executions.getCurrent().getScheme()
					+ "://"
					+ Executions.getCurrent().getServerName()
					+ port
					+ Executions.getCurrent().getContextPath();
			
			ProcedureUtilImpl ci = new ProcedureUtilImpl();
			
			ParamCekFunction cf = new ParamCekFunction();
			cf.setUserId(this.global[0]);
			cf.setResponsibilityId(this.global[2]);
			cf.setFileName("/rps_dpa/list_perso_dpa.zul");
			cf.setFunctionName("PERSO");
			
			ParamCekFunction oe = ci.getFunction(cf);
			if(oe.getOutError()== 0){
				
				@SuppressWarnings("unchecked")
				Set<tcrps105t_dpa> selection = 
						((Selectable<tcrps105t_dpa>) listbox.getModel())
						.getSelection();
				if (selection == null || selection.isEmpty()) {			
					Messagebox.show("Silahkan pilih dulu record yang akan diperso","RPS : Message",Messagebox.OK, Messagebox.EXCLAMATION);				
				}
				else {
					// Only the first selected record is used.
					tcrps105t_dpa selected = selection.iterator().next();			
				
					RPSDPAImpl pro = new RPSDPAImpl();
					ParamValidateSN2 sn = new ParamValidateSN2();
					sn.setSerialNo(selected.getSerialNo());
					// The item and reservation ids must be numeric text. Otherwise BigInteger
					// throws, and the catch below shows the exception message.
					sn.setItemId(new BigInteger(selected.getItemId()));
					sn.setReservationId(new BigInteger(selected.getReservationId()));
					
					// Validation must return outError 0 before any key is fetched. Otherwise its
					// message is shown and the perso stops.
					ParamValidateSN2 o = (ParamValidateSN2) pro.RPS_DPA_whenValidateSN2(sn);
					if(o.getOutError() == 0) {					
						ParamDPAGetFndKey key = new ParamDPAGetFndKey();
						key.setPersoId(new BigInteger(selected.getPersoId()));
						key.setUserId(new BigInteger(global[0]));
						// The key record is looked up by the perso id and by global[0] as a
						// number, and carries the encrypted keys and the profile fields used in
						// the message.
						ParamDPAGetFndKey okey = (ParamDPAGetFndKey) pro.RPS_DPA_GetFndKey(key);
						if(okey.getOutError() == 0) {
							EncryptDecryptOPandTransfortKEY en = new EncryptDecryptOPandTransfortKEY();
							// An empty transport key is taken as a failed decrypt. The OP key is
							// not tested here, but encryptOPC below reports its own failure for
							// SIM types 2 and 3.
							String transportkey = en.DecryptText(okey.getTransportKey());
							String opkey = en.DecryptText(okey.getOpKey());
							if("".equals(transportkey)){
								Messagebox.show("Decrypt TransportKey Gagal, Mungkin salah Key.","RPS : Message",Messagebox.OK, Messagebox.EXCLAMATION);
							}
							else {
								AKI akiDecryptor = new AKI();
								// The record's AKI is lower-cased before being decrypted with the
								// transport key, giving the clear KI. The KI is upper-cased when
								// placed in the message.
								String clear_ki = akiDecryptor.Decrypt4KIWithTransfortKey(selected.getAki().toLowerCase(), transportkey);
								boolean lanjut = true;
								// SIM type picks the callback URL and the message layout. Any type
								// other than 1, 2 or 3 leaves the message empty, and lanjut stays
								// true.
								if(selected.getSimType().equals("1")) {
									url = url + "/UpdateHasilPersoDPA?";	
									// The message has seventeen fields, in this order: perso id,
									// dll name, version, profile, auth key, the first 18 ICCID
									// characters, IMSI, KI, smpp, PIN1, PIN2, PUK1, PUK2, an empty
									// field, the callback URL, status and creator. An ICCID
									// shorter than 18 characters makes substring throw.
									c_messsage = selected.getPersoId() + ";" 
													+ okey.getDllName() + ";"
													+ okey.getVersion() + ";"
													+ okey.getProfile() + ";"
													+ okey.getAuthKey() + ";"
													+ selected.getIccid().substring(0, 18) + ";"
													+ selected.getImsi() + ";"
													+ clear_ki.toUpperCase() + ";"
													+ okey.getSmpp() + ";"
													+ selected.getPin1() + ";"
													+ selected.getPin2() + ";"
													+ selected.getPuk1() + ";"
													+ selected.getPuk2() + ";"
													+ "" + ";"
													+ url + ";"
													+ selected.getStatus() + ";"
													+ selected.getCreatedBy();
									
								}
								else if(selected.getSimType().equals("2")) {
									EncryptDecryptEAS128 eas = new EncryptDecryptEAS128();
									// The OPC is computed from the clear KI and the OP key. A
									// return of 1 means success, and getOPC then holds the value.
									int opc = eas.encryptOPC(clear_ki,opkey);
									if(opc == 1) {
										url = url + "/UpdateHasilPersoEAIDPA?";	
										// The layout is the same as type 1, with the EAI callback
										// URL and the OPC added as an eighteenth field.
										c_messsage = selected.getPersoId() + ";" 
														+ okey.getDllName() + ";"
														+ okey.getVersion() + ";"
														+ okey.getProfile() + ";"
														+ okey.getAuthKey() + ";"
														+ selected.getIccid().substring(0, 18) + ";"
														+ selected.getImsi() + ";"
														+ clear_ki.toUpperCase() + ";"
														+ okey.getSmpp() + ";"
														+ selected.getPin1() + ";"
														+ selected.getPin2() + ";"
														+ selected.getPuk1() + ";"
														+ selected.getPuk2() + ";"
														+ "" + ";"
														+ url + ";"
														+ selected.getStatus() + ";"
														+ selected.getCreatedBy()+ ";"
														+ eas.getOPC();
									}
									else {
										Messagebox.show(eas.getMessage(),"RPS : Message",Messagebox.OK, Messagebox.EXCLAMATION);
										lanjut = false;
									}
								}
								else if(selected.getSimType().equals("3")) {
									// Type 3 also needs encryptOPC to return 1. Its message uses
									// the EAI callback URL but keeps the seventeen-field layout
									// without the OPC.
									EncryptDecryptEAS128 eas = new EncryptDecryptEAS128();
									int opc = eas.encryptOPC(clear_ki,opkey);
									if(opc == 1) {
										url = url + "/UpdateHasilPersoEAIDPA?";	
										c_messsage = selected.getPersoId() + ";" 
														+ okey.getDllName() + ";"
														+ okey.getVersion() + ";"
														+ okey.getProfile() + ";"
														+ okey.getAuthKey() + ";"
														+ selected.getIccid().substring(0, 18) + ";"
														+ selected.getImsi() + ";"
														+ clear_ki.toUpperCase() + ";"
														+ okey.getSmpp() + ";"
														+ selected.getPin1() + ";"
														+ selected.getPin2() + ";"
														+ selected.getPuk1() + ";"
														+ selected.getPuk2() + ";"
														+ "" + ";"
														+ url + ";"
														+ selected.getStatus()+ ";"
														+ selected.getCreatedBy();
									}
									else {
										Messagebox.show(eas.getMessage(),"RPS : Message",Messagebox.OK, Messagebox.EXCLAMATION);
										lanjut = false;
									}
								}
								// lanjut is false only when encryptOPC failed. In that case no
								// message is sent to the browser.
								if(lanjut) {
									// The whole message, including the clear KI and PINs, is
									// encrypted before it leaves the server.
									String p_messsage = en.encryptText2(c_messsage);
									
									// Each argument is escaped with jsString before being placed
									// inside the single-quoted literals of the RunExe call.
									Clients.evalJavaScript("RunExe('"+jsString(p_messsage)+"','"+jsString(selected.getImsi())+"','"+jsString(selected.getIccid().substring(0, 18))+"')");
								}
							}
						}
						else {
							Messagebox.show(okey.getOutMessages(),"RPS : Message",Messagebox.OK, Messagebox.EXCLAMATION);
						}												
					}
					else {
						Messagebox.show(o.getOutMessage(),"RPS : Message",Messagebox.OK, Messagebox.EXCLAMATION);
					}

				}
			}	
			else {
				Messagebox.show(oe.getOutMessages(),"RPS : Message",Messagebox.OK, Messagebox.EXCLAMATION);
			}
				
		}
		catch(Exception e){
			// An exception without a message, for example from a null SIM type or a short ICCID,
			// is reported with the missing-selection text.
			if(e.getMessage() != null){
				Messagebox.show(e.getMessage(),"RPS : Message",Messagebox.OK, Messagebox.EXCLAMATION);
			}
			else{
				Messagebox.show("Silahkan pilih dulu record yang akan diperso","RPS : Message",Messagebox.OK, Messagebox.EXCLAMATION);
			}
		}
		
	}

	
	/**
	 * Opens the edit window for the first selected row, shared by the double-click and the edit
	 * button. It checks the EDIT function first. With nothing selected, it does nothing and shows
	 * no message.
	 */
	void selected() {
		
		try {
			
			ProcedureUtilImpl ci = new ProcedureUtilImpl();
			
			ParamCekFunction cf = new ParamCekFunction();
			cf.setUserId(this.global[0]);
			cf.setResponsibilityId(this.global[2]);
			cf.setFileName("/rps_dpa/list_perso_dpa.zul");
			cf.setFunctionName("EDIT");
			
			ParamCekFunction oe = ci.getFunction(cf);
			if(oe.getOutError()== 0){
				@SuppressWarnings("unchecked")
				Set<tcrps105t_dpa> selection = 
						((Selectable<tcrps105t_dpa>) listbox.getModel())
						.getSelection();
				if (selection == null || selection.isEmpty()) {
					
				}
				else {
					tcrps105t_dpa selected = selection.iterator().next();				
			
					// Each field of the selected record is passed to perso_dpa.zul through the
					// argument map under its own key, including the AKI and the PIN and PUK
					// values.
					HashMap<String, Object> map = new HashMap<String, Object>();
					map.put("persoId", selected.getPersoId());
					map.put("persoNumber", selected.getPersoNumber());
					map.put("persoDate", selected.getPersoDate());		
					map.put("statusName", selected.getStatusName());
					map.put("packageId", selected.getPackageId());
					map.put("packageCode", selected.getPackageCode());
					map.put("packageName", selected.getPackageName());
					map.put("packageValue", selected.getPackageValue());
					map.put("itemId", selected.getItemId());
					map.put("itemCode", selected.getItemCode());
					map.put("itemDescription", selected.getItemDescription());
					map.put("serialNo", selected.getSerialNo());
					map.put("applicationName", selected.getApplicationName());
					map.put("msisdn", selected.getMsisdn());
					map.put("imsi", selected.getImsi());
					map.put("iccid", selected.getIccid());
					map.put("pin1", selected.getPin1());
					map.put("pin2", selected.getPin2());
					map.put("puk1", selected.getPuk1());
					map.put("puk2", selected.getPuk2());
					map.put("buId", selected.getBuId());
					map.put("buCode", selected.getBuCode());
					map.put("buDescription", selected.getBuDescription());
					map.put("status", selected.getStatus());
					map.put("applicationName", selected.getApplicationName());
					map.put("dllName", selected.getDllName());
					map.put("version", selected.getVersion());
					map.put("profile", selected.getProfile());
					map.put("aki", selected.getAki());
					map.put("createdBy", selected.getCreatedBy());
					map.put("simType", selected.getSimType());
					map.put("simTypeName", selected.getSimTypeName());
					map.put("reservationNumber", selected.getReservationNumber());
					map.put("reservationId", selected.getReservationId());
					map.put("customerCode", selected.getCustomerCode());
					map.put("customerDesc", selected.getCustomerDesc());
					
					map.put("flag", "EDIT");
					// The edit window runs modal as a child of the list window, like a new record.
					// The flag EDIT tells it to load the passed values.
					Window w = (Window) Executions.createComponents("/rps_dpa/perso_dpa.zul", null, map);
					w.setParent(win_list_perso_dpa);
					w.doModal();
				}
			}	
			else {
				Messagebox.show(oe.getOutMessages(),"RPS : Message",Messagebox.OK, Messagebox.EXCLAMATION);
			}
			
			
		} catch (Exception e) {
			// An exception without a message is reported as if no row were selected.
			if(e.getMessage() != null){
				Messagebox.show(e.getMessage(),"RPS : Message",Messagebox.OK, Messagebox.EXCLAMATION);
			}
			else{
				Messagebox.show("Silahkan pilih dulu record yang akan diedit","RPS : Message",Messagebox.OK, Messagebox.EXCLAMATION);
			}
		}

	}
}
