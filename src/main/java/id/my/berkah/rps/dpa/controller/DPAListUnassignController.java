/*
 * Drives a ZK window that lists unassign records, with a find dialog and a print window wired in
 * as children. Filters are read from the find dialog by path lookups, dates are formatted as
 * dd/MM/yyyy, and all of it is copied into a paramFindUnassign for RPSDPAImpl.findUnassign, whose
 * rows replace the listbox model. Requery loads the first page through PagingListModel and sizes
 * the paging bar from a second, unpaged call. A find-dialog search fills the listbox with every
 * match instead. New, edit and double-click open unassign_dpa.zul as a modal window, with the
 * record fields as arguments and a NEW or EDIT flag.
 */
package id.my.berkah.rps.dpa.controller;

import id.my.berkah.rps.dpa.implement.RPSDPAImpl;
import id.my.berkah.rps.dpa.model.FindUnAssignModel;
import id.my.berkah.rps.dpa.model.paramFindUnassign;
import id.my.berkah.util.ParameterGlobal;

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
import org.zkoss.zul.ext.Selectable;

public class DPAListUnassignController extends SelectorComposer<Component> 
{
  
	private static final long serialVersionUID = 1L;
	private String[] global = ParameterGlobal.getParameterGlobal();
	
	private int startPageNumber =0;
    /**
     * Rows per page; used both as the page size of the paged query and as the paging bar's page
     * size.
     */
    private final int pageSize =10;
	/**
	 * Total match count from the last requery, given to the paging bar as its total size.
	 */
	private int JumlahRecord = 0;
	public static String locId;
	private ExcelExport exporter;
	
	@Wire Window win_list_unassign_dpa;
	@Wire Window win_list_unassign_find;
	@Wire Window win_list_assign_print;
	@Wire Listbox listbox;
	@Wire Combobox printDesType;
	@Wire Datebox findFromDate;
	@Wire Datebox findToDate;
	@Wire Datebox printFromDate;
	@Wire Datebox printToDate;
	@Wire Textbox printStatusName;
	@Wire Button provisi;
	@Wire private Paging userPaging;
	
	/**
	 * Hides the find and print windows once the listbox is created, so only the list shows until
	 * they are opened.
	 */
	@Listen("onCreate=#listbox")
    public void getUnassign(){
		
		win_list_unassign_find.setVisible(false);
		win_list_assign_print.setVisible(false);

    }
	
	@Listen("onClick=#requery")
	public void requery(){
		
		String fdate="";
		String tdate="";
		
        // Clears the find dialog's from date first, so the paged load below does not apply the
        // seven-days-back default that find sets.
        Path parent1 = new Path("/win_list_unassign_dpa/win_list_unassign_find");
        Datebox findFromDate = (Datebox)new Path(parent1,"findFromDate").getComponent();
        findFromDate.setValue(null);

        Path pg =new Path("/win_list_unassign_dpa");
        Paging page = (Paging)new Path(pg,"userPaging").getComponent();
        // Loads the first page using the other filters still in the find dialog; the paging bar
        // found above is configured after the count below.
        PagingListModel(1);
        
        Path parent = new Path("/win_list_unassign_dpa/win_list_unassign_find");
        Textbox txtUnassignNumber = (Textbox)new Path(parent,"txtUnassignNumber").getComponent();
        Datebox fFromDate = (Datebox)new Path(parent,"findFromDate").getComponent();
        Datebox fToDate = (Datebox)new Path(parent,"findToDate").getComponent();
        Combobox txtStatus = (Combobox)new Path(parent,"txtStatus").getComponent();
        Textbox txtItem = (Textbox)new Path(parent,"txtItem").getComponent();
        Textbox txtlocation = (Textbox)new Path(parent,"txtlocation").getComponent();
        
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        
        // In this count query fdate stays "" whether or not a from date is set, which matches the
        // box cleared above; only the to date is formatted.
        if(fFromDate.getValue() != null ){
            fdate = "";
        }
        
        if(fToDate.getValue() != null ){
            tdate = dateFormat.format( fToDate.getValue());
        }
      
        paramFindUnassign  param = new paramFindUnassign();
        
        param.setUnassignNumber(txtUnassignNumber.getText());
        param.setUnassignDateFrom(fdate);
        param.setUnassignDateTo(tdate);
        param.setStatus(txtStatus.getValue());
        param.setItemResource(txtItem.getText());
        param.setLocation(txtlocation.getText());
        
        RPSDPAImpl list = new RPSDPAImpl();
	
		// No page is set on param, so every matching row comes back and the list size is the total.
		List<FindUnAssignModel> rows = list.findUnassign(param);
		JumlahRecord = rows.size();
		
		// Example: 23 matching rows give a total size of 23, which the bar shows as 3 pages of 10.
		page.setPageSize(pageSize);
        page.setTotalSize(JumlahRecord);
        // the bar is zero-based: page 0 is the first page that PagingListModel(1) loaded
        if(page.getActivePage()>0){
            page.setActivePage(0);
        }
	}
	
	@Listen("onClick=#find")
	public void find(){
		
		// Sets the from date to seven days before now, time of day kept, each time the dialog
		// opens, replacing whatever was entered before.
		Calendar cal = Calendar.getInstance();
	    cal.add(Calendar.DAY_OF_MONTH, -7);
		
		Path parent = new Path("/win_list_unassign_dpa/win_list_unassign_find");
        Datebox findFromDate = (Datebox)new Path(parent,"findFromDate").getComponent();
        findFromDate.setValue(cal.getTime());
        win_list_unassign_find.setVisible(true);
        // Shown modally until goFind or doClose hides it again.
        win_list_unassign_find.doModal();
	}
	
	@Listen("onClick=#doClose")
	public void doClose(){
		win_list_unassign_find.setVisible(false);
	}
	
	@Listen("onClick=#goFind")
	public void findUnassign() {
		
		String fdate		= "";
		String tdate		= "";
		
		// Unlike requery, this search sets no page number or size, so every match goes into the
		// listbox and the paging bar keeps the total from the last requery.
		Path parent		    = new Path("/win_list_unassign_dpa/win_list_unassign_find/");
		
        Textbox txtUnassignNumber	= (Textbox)new Path(parent,"txtUnassignNumber").getComponent();
        Datebox fFromDate			= (Datebox)new Path(parent,"findFromDate").getComponent();
        Datebox fToDate				= (Datebox)new Path(parent,"findToDate").getComponent();
        Combobox txtStatus	 		= (Combobox)new Path(parent,"txtStatus").getComponent();
        Textbox txtItem 			= (Textbox)new Path(parent,"txtItem").getComponent();
        Textbox txtlocation 		= (Textbox)new Path(parent,"txtlocation").getComponent();
        
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        
        // An unset box leaves the date as an empty string; a set one becomes dd/MM/yyyy, with day
        // and month padded to two digits.
        if(fFromDate.getValue() != null ){
            fdate = dateFormat.format( fFromDate.getValue());	
        }
        
        if(fToDate.getValue() != null ){
            tdate = dateFormat.format( fToDate.getValue());	
        }
        
        paramFindUnassign param = new paramFindUnassign();
        
        param.setUnassignNumber(txtUnassignNumber.getText());
        param.setUnassignDateFrom(fdate);
        param.setUnassignDateTo(tdate);
        param.setStatus(txtStatus.getValue());
        param.setItemResource(txtItem.getText());
        param.setLocation(txtlocation.getText());
        
        RPSDPAImpl prc = new RPSDPAImpl();

		Path list		 = new Path("/win_list_unassign_dpa");
        Listbox listbx   = (Listbox)new Path(list,"listbox").getComponent();
        List<FindUnAssignModel> result = prc.findUnassign(param);
        
        // The new model replaces the old one, so any earlier selection is dropped.
        listbx.setModel(new ListModelList<FindUnAssignModel>(result));
        
		// Hides the dialog only after the listbox has been refilled.
		win_list_unassign_find.setVisible(false);
	}
	
	@Listen("onClick=#newrecord")
	public void newRecord(){
		
		// Every key starts blank, with flag NEW; the keys differ from the edit ones, since new
		// sends itemDescription and createdby while edit sends itemDesc and assignNumber.
		HashMap<String, Object> map = new HashMap<String, Object>();
		
		map.put("unassignId"		, "");
		map.put("unassignNumber"	, "");
		map.put("unassignDate"		, "");
		map.put("status"			, "");
		map.put("itemId"			, "");
		map.put("itemCode"			, "");
		map.put("itemDescription"	, "");
		map.put("locationId"		, "");
		map.put("locationCode"		, "");
		map.put("locationDesc"		, "");
		map.put("createdby"			, "");
		map.put("fileName"			, "");
		map.put("flag"				, "NEW");
		// With a null parent the window becomes a root component of the page rather than a child
		// of the list window.
		Window w = (Window)Executions.createComponents("/rps_dpa/unassign_dpa.zul", null, map);
		
		w.doModal();
	}
	
	@Listen("onClick=#edit")
	public void edit()
	{	
		select();	
	}

    void select()
    {
    	// The cast needs a model that implements Selectable, as ListModelList does.
    	Selectable<FindUnAssignModel> listModel = (Selectable<FindUnAssignModel>) listbox.getModel();
    	final Set<FindUnAssignModel> selection = listModel.getSelection();
    				
    	if(selection != null && !selection.isEmpty()) 
    	{
    		// Only the first element the selection's iterator returns is edited, even when several
    		// rows are selected.
    		FindUnAssignModel selected = selection.iterator().next();
    		
    		HashMap<String, Object> map = new HashMap<String, Object>();
    		
    		map.put("unassignId"	, selected.getUnassignId());
    		map.put("unassignNumber", selected.getUnassignNumber());
    		map.put("unassignDate"	, selected.getUnassignDate());
    		map.put("assignNumber"	, selected.getAssignNumber());
    		map.put("itemId"		, selected.getItemId());
    		map.put("itemCode"		, selected.getItemCode());
    		map.put("itemDesc"		, selected.getItemDesc());
    		map.put("locationId"	, selected.getLocId());
    		map.put("locationCode"	, selected.getLocCode());
    		map.put("locationDesc"	, selected.getLocDesc());
    		map.put("status"		, selected.getStatus());
    		// A null file name is replaced with "-", so the form always gets a non-null value.
    		if(selected.getFileName() == null){
    			map.put("fileName"      , "-");
    		}else{
    			map.put("fileName"      , selected.getFileName());
    		}
    		map.put("flag"			, "EDIT");
		
    		Window w = (Window)Executions.createComponents("/rps_dpa/unassign_dpa.zul", null, map);
    		w.doModal();
    		
    	} else {
    		
    		// Reached when nothing is selected; no form is opened.
    		Messagebox.show("Tidak ada data yang di pilih");
    	}
    }
	
	@Listen("onDoubleClick=#listbox")
	public void selected()
	{
		select();
	}

	/**
	 * Loads one page of rows with the current find-dialog filters, using activePage as the page
	 * number and pageSize as its size; requery passes 1 for the first page.
	 */
	private void PagingListModel(int activePage) {
		String fdate="";
		String tdate="";
	
			//Loading Info
		  	Clients.showBusy("Busy, record retrieving...");
	        // The echo event delivers onLater to the find window in a later request, after this
	        // one has run the query below.
	        Events.echoEvent("onLater", win_list_unassign_find, null);
		
			Path parent = new Path("/win_list_unassign_dpa/win_list_unassign_find");
	        Textbox txtUnassignNumber = (Textbox)new Path(parent,"txtUnassignNumber").getComponent();
	        Datebox fFromDate = (Datebox)new Path(parent,"findFromDate").getComponent();
	        Datebox fToDate = (Datebox)new Path(parent,"findToDate").getComponent();
	        Combobox txtStatus = (Combobox)new Path(parent,"txtStatus").getComponent();
	        Textbox txtItem = (Textbox)new Path(parent,"txtItem").getComponent();
	        Textbox txtlocation = (Textbox)new Path(parent,"txtlocation").getComponent();
	        
	        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
	        
	        // Only a null box leaves the date empty; a set date is formatted as dd/MM/yyyy.
	        if(fFromDate.getValue() != null && !fFromDate.getValue().equals("") ){
	            fdate = dateFormat.format( fFromDate.getValue());
	        }
	        
	        if(fToDate.getValue() != null && !fToDate.getValue().equals("") ){
	            tdate = dateFormat.format( fToDate.getValue());
	        }
	        
	        
	        paramFindUnassign  param = new paramFindUnassign();
	        
			param.setUnassignNumber(txtUnassignNumber.getText());
			param.setUnassignDateFrom(fdate);
			param.setUnassignDateTo(tdate);
			param.setStatus(txtStatus.getValue());
			param.setItemResource(txtItem.getText());
			param.setLocation(txtlocation.getText());
			// The page number and size are what make this call return one page instead of every
			// match as in the counting call in requery.
			param.setPageNumber(activePage);
			param.setPageSize(pageSize);
        
	        RPSDPAImpl rps = new RPSDPAImpl();
			List<FindUnAssignModel> result = rps.findUnassign(param);
			Path list = new Path("/win_list_unassign_dpa");
	        Listbox listbx = (Listbox)new Path(list,"listbox").getComponent();
	        
	        // Replaces the listbox model with just the rows of this page.
	        listbx.setModel(new ListModelList<FindUnAssignModel>(result));
		}

	/**
	 * Blanks the number, status, item and location filters; the two date boxes are looked up but
	 * left unchanged.
	 */
	private void clearFindParam() {
		
		Path parent = new Path("/win_list_unassign_dpa/win_list_unassign_find");
        Textbox txtUnassignNumber = (Textbox)new Path(parent,"txtUnassignNumber").getComponent();
        Datebox fFromDate = (Datebox)new Path(parent,"findFromDate").getComponent();
        Datebox fToDate = (Datebox)new Path(parent,"findToDate").getComponent();
        Combobox txtStatus = (Combobox)new Path(parent,"txtStatus").getComponent();
        Textbox txtItem = (Textbox)new Path(parent,"txtItem").getComponent();
        Textbox txtlocation = (Textbox)new Path(parent,"txtlocation").getComponent();
        
        txtUnassignNumber.setText("");
        txtStatus.setText("");
        txtItem.setText("");
        txtlocation.setText("");
		
	}


}
