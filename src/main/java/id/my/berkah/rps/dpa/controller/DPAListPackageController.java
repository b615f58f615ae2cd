/*
 * Drives a ZK window that lists packages and offers new, edit, expiry and requery actions on it.
 * Requery loads the whole package list into the listbox. New, edit (button or double-click) and
 * expiry first ask ProcedureUtilImpl.getFunction whether the current user and responsibility may
 * run that function on the list page, and go ahead only when outError is 0. New and edit open
 * master_package.zul as a modal child of the list window, with the record fields as arguments and
 * a NEW or EDIT flag. Expiry asks for confirmation, then calls RPSDPAImpl.expirePackage for the
 * selected package.
 */
package id.my.berkah.rps.dpa.controller;

import id.my.berkah.rps.dpa.implement.RPSDPAImpl;
import id.my.berkah.rps.dpa.model.Packages;
import id.my.berkah.rps.dpa.model.ParamExpiryPackage;
import id.my.berkah.util.ParameterGlobal;
import id.my.berkah.util.implement.ProcedureUtilImpl;
import id.my.berkah.util.model.ParamCekFunction;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.select.SelectorComposer;
import org.zkoss.zk.ui.select.annotation.Listen;
import org.zkoss.zk.ui.select.annotation.Wire;
import org.zkoss.zul.ListModelList;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Messagebox;
import org.zkoss.zul.Paging;
import org.zkoss.zul.Window;
import org.zkoss.zul.ext.Selectable;

public class DPAListPackageController extends SelectorComposer<Component>
{

	private static final long serialVersionUID = 1L;

	/**
	 * Read once per composer instance; index 0 is sent as the user id and index 2 as the
	 * responsibility id in each permission check, and index 0 again as the user id of an expiry.
	 */
	private String[] global = ParameterGlobal.getParameterGlobal();
	
	@Wire private Window win_list_package;
	@Wire private Listbox  listbox;
    @Wire private Paging userPagingMasaterPackage;
    
    
    @Listen("onCreate = #listbox")
    public void initListBox()
    {
    	// The paging bar starts visible; requery later shows or hides it by the number of rows
    	// returned.
    	userPagingMasaterPackage.setVisible(true);
    }
    
	@Listen("onSelect = #listbox")
	public void onSelect(){
		// The cast needs a model that implements Selectable, as the ListModelList set by requery
		// does.
		Selectable<Packages> listModel = (Selectable<Packages>) listbox.getModel();
		final Set<Packages> selection = listModel.getSelection();
		
		if(selection != null && !selection.isEmpty())
		{
		}
	}
	
	@Listen("onCreate = #win_list_location")
	public void initWin() {
	      
	}
	
	@Listen("onClick = #close")
	public void close()
	{
		// Detaching the list window also removes any form opened as its child.
		win_list_package.detach();
	}
	
	@Listen("onClick = #newrecord")
	public void newrecord() {
	      
		ProcedureUtilImpl ci = new ProcedureUtilImpl();
		ParamCekFunction cf = new ParamCekFunction();
		
		cf.setUserId(global[0]);
		cf.setResponsibilityId(global[2]);
		// The same page path is used for the INSERT, EXPIRY and EDIT checks; only the function
		// name changes.
		cf.setFileName("/rps_dpa/list_master_pack_dpa.zul");
		cf.setFunctionName("INSERT");
		
		ParamCekFunction oe = ci.getFunction(cf);
		
		// Zero means allowed; any other value shows the returned message and opens nothing.
		if(oe.getOutError()==0) {		        
	        // Seeds the form with blanks, 0 for the value and flag NEW; the edit path sends the
	        // same keys filled from the selected record, plus an extra packageDesc.
	        HashMap<String, Object> map = new HashMap<String, Object>();
	        
	        map.put("packageId"		    , "");
	        map.put("packageCode"		, "");
	        map.put("packageDescription", "");        
	        map.put("packageValue"      , 0);              
	        map.put("createdBy"			, "");
	        map.put("createdByName"		, "");
	        map.put("createdDate"		, "");
	        map.put("modifiedBy"		, "");
	        map.put("modifiedByName"	, "");
	        map.put("modifiedDate"		, "");
	        map.put("expiredBy"			, "");
	        map.put("expiredByName"		, "");
	        map.put("expiredDate"		, "");
	        map.put("flag"				, "NEW");
	        
	        // The map becomes the new page's arg; parenting it to the list window before doModal
	        // keeps the form under that window.
	        Window w = (Window)Executions.createComponents("/rps_dpa/master_package.zul", null, map);
	        w.setParent(win_list_package);
	        w.doModal();
	        
		} else {
			
			Messagebox.show(oe.getOutMessages(), "RPS : Message", Messagebox.OK, Messagebox.EXCLAMATION);
		}
	}
	
	@Listen("onClick=#requery")
	public void requery(){
	    
    	RPSDPAImpl list = new RPSDPAImpl();
		// All rows returned for the "%" filter go into a single model.
		List<Packages> result = list.getListPackages("%");
		
		// With 10 or more rows the paging bar is hidden and the listbox fixed at 398px; with fewer
		// it is shown. Example: 12 rows hide it, 9 rows show it.
		if(result.size()>= 10){
			
			userPagingMasaterPackage.setVisible(false);
			listbox.setHeight("398px");
			
		} else {
			
			userPagingMasaterPackage.setVisible(true);
		}
		
		// A new model starts with an empty selection, so any earlier selection is dropped.
		listbox.setModel(new ListModelList<Packages>(result));

	}
	
	@Listen("onClick=#expiry")
	public void expiry() {
		
        try{
			
			ProcedureUtilImpl ci = new ProcedureUtilImpl();
			ParamCekFunction cf = new ParamCekFunction();
			
			cf.setUserId(global[0]);
			cf.setResponsibilityId(global[2]);
			cf.setFileName("/rps_dpa/list_master_pack_dpa.zul");
			cf.setFunctionName("EXPIRY");
			
			ParamCekFunction oe = ci.getFunction(cf);
			
			if(oe.getOutError() == 0){
				
				Selectable<Packages> listModel = (Selectable<Packages>) listbox.getModel();
				final Set<Packages> selection = listModel.getSelection();
				
				if(selection != null && !selection.isEmpty()) {
					
					// The listener runs later, when a button in the confirmation box is clicked,
					// so the selection is captured as a final local; it acts only on YES.
					EventListener<Messagebox.ClickEvent> clickListener = new EventListener<Messagebox.ClickEvent>() {
					    public void onEvent(Messagebox.ClickEvent event) throws Exception {
					        if (Messagebox.Button.YES.equals(event.getButton())){
					        	
					        	// Only the first element the selection's iterator returns is
					        	// expired, even when several rows are selected.
					        	Packages selected = selection.iterator().next();
					        	
					        	RPSDPAImpl proc = new RPSDPAImpl();
					        	ParamExpiryPackage param = new ParamExpiryPackage();
					        	
					        	param.setPackageId(selected.getPackageId().toString());
					        	param.setUserId(global[0]);
					        	
					        	// The returned message is shown whatever the outcome; the listbox
					        	// is not reloaded, so the row stays as loaded until the next
					        	// requery.
					        	ParamExpiryPackage out = (ParamExpiryPackage) proc.expirePackage(param);
					        	
					        	Messagebox.show(out.getOutMessage(), "Package : Message", Messagebox.OK, Messagebox.EXCLAMATION);
					        }
					        
					    }
					};
					
					Messagebox.show("Apakah benar data ini mau di Expiry ?", "Expiry Data",new Messagebox.Button[]{Messagebox.Button.YES, Messagebox.Button.NO},  "z-msgbox z-msgbox-question", clickListener);
			        
				} else {
					
					Messagebox.show("Silahkan pilih dulu record yang akan di Expiry", "RPS : Message", Messagebox.OK, Messagebox.EXCLAMATION);
				}
				
			} else {
				
				Messagebox.show(oe.getOutMessages(), "Package : Message", Messagebox.OK, Messagebox.EXCLAMATION);
			}
   
        }catch(Exception e){
        	
        	// An exception with no message is reported with the same select-a-record prompt as an
        	// empty selection.
        	if(e.getMessage() != null ){
        		
        		Messagebox.show(e.getMessage(),"Package : Message", Messagebox.OK, Messagebox.EXCLAMATION);
        		
        	} else {
        		
    			Messagebox.show("Silahkan pilih dulu record yang akan di Expiry", "Package : Message", Messagebox.OK, Messagebox.EXCLAMATION);
    		}
        }
		
	}
	
	@Listen("onDoubleClick=#listbox")
	public void doubleClick() {
		// Double-click and the edit button share one path, including the EDIT permission check.
		selected();
	}
	
	@Listen("onClick=#edit")
	public void edit() {
		selected();
	}
	
	
	/**
	 * Opens the edit form for the first selected package once EDIT is allowed, unless that package
	 * has already been expired.
	 */
	void selected() {
		
		try{
		
			ProcedureUtilImpl ci = new ProcedureUtilImpl();
			ParamCekFunction cf = new ParamCekFunction();
			
			cf.setUserId(global[0]);
			cf.setResponsibilityId(global[2]);
			cf.setFileName("/rps_dpa/list_master_pack_dpa.zul");
			cf.setFunctionName("EDIT");
			
			ParamCekFunction oe = ci.getFunction(cf);
	
			if(oe.getOutError()==0) {	
				
				Selectable<Packages> listModel = (Selectable<Packages>) listbox.getModel();
				final Set<Packages> selectionEdit = listModel.getSelection();
				
				if(selectionEdit != null && !selectionEdit.isEmpty()) {
					
					Packages selected = selectionEdit.iterator().next();
			        
			        HashMap<String, Object> map = new HashMap<String, Object>();
			        
			        map.put("packageId"		    , selected.getPackageId());
			        map.put("packageCode"		, selected.getPackageCode());
			        map.put("packageDescription", selected.getPackageName());        
			        map.put("packageValue"      , selected.getPackageValue());              
			        map.put("packageDesc"       , selected.getPackageDesc());  
			        map.put("createdBy"			, selected.getCreatedBy());
			        map.put("createdByName"		, selected.getCreatedByName());
			        map.put("createdDate"		, selected.getCreatedDate());
			        map.put("modifiedBy"		, selected.getModifiedBy());
			        map.put("modifiedByName"	, selected.getModifiedByName());
			        map.put("modifiedDate"		, selected.getModifiedDate());
			        map.put("expiredBy"			, selected.getExpiredBy());
			        map.put("expiredByName"		, selected.getExpiredByName());
			        map.put("expiredDate"		, selected.getExpiredDate());
			        map.put("flag"				, "EDIT");
			        
			        
			        // A package counts as expired when either expiredBy or expiredDate is set; the
			        // form opens only when both are null. Example: expiredDate set and expiredBy
			        // null shows the already-expired message.
			        if( selected.getExpiredBy() == null && selected.getExpiredDate() == null ) {
			            
			        	Window w = (Window)Executions.createComponents("/rps_dpa/master_package.zul", null, map);
				        w.setParent(win_list_package); 
				        w.doModal();
			        	
			        } else {
			        	
			        	Messagebox.show("Data sudah di expire");			        	
			        }
			        
				} else {
					
					Messagebox.show("Silahkan pilih record yang akan diedit", "RPS : Message", Messagebox.OK, Messagebox.EXCLAMATION);				
				}
				
			} else {
				
				Messagebox.show(oe.getOutMessages(), "RPS : Message", Messagebox.OK, Messagebox.EXCLAMATION);
			}
			
			
		}catch(Exception e){
	
			// As in expiry, an exception with no message falls back to the select-a-record prompt.
			if(e.getMessage() != null ){
				
				Messagebox.show(e.getMessage(),"RPS : Message", Messagebox.OK, Messagebox.EXCLAMATION);
				
			} else {
				
				Messagebox.show("Silahkan pilih dulu record yang akan diedit", "RPS : Message", Messagebox.OK, Messagebox.EXCLAMATION);
			}
		}
	}
}
