/*
 * ZK controller for the master location list. The new, edit (also reached by double-click), expiry
 * and cancel actions first call ProcedureUtilImpl.getFunction to ask whether the global user and
 * responsibility may perform INSERT, EDIT, EXPIRY or CANCEL on list_master_loc_dpa.zul. An
 * outError of 0 allows the action; any other value shows the returned message. Requery loads the
 * locations into the listbox, and its selection feeds edit, expiry and cancel. New and edit open
 * master_loc.zul as a modal child of the list window, passing the record fields and a NEW or EDIT
 * flag through the argument map.
 */
package id.my.berkah.rps.dpa.controller;

import id.my.berkah.rps.dpa.implement.RPSDPAImpl;
import id.my.berkah.rps.dpa.model.Locations;
import id.my.berkah.rps.dpa.model.ParamExpiryLocation;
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

public class DPAListLocationController extends SelectorComposer<Component> {

	private static final long serialVersionUID = 1L;

	/**
	 * Element 0 is sent as the user id and element 2 as the responsibility id in the permission
	 * checks.
	 */
	private String[] global = ParameterGlobal.getParameterGlobal();

	@Wire
	private Window win_list_location;

	@Wire
	private Listbox listbox;

	@Wire
	Paging userPagingMasaterLocation;

	@Listen("onCreate = #listbox")
	public void initListBox() {
	}

	@Listen("onSelect = #listbox")
	public void onSelect() {
		@SuppressWarnings("rawtypes")
		Set<Locations> selection = ((Selectable) listbox.getModel()).getSelection();
		if (selection == null || selection.isEmpty()) {

		} else {

		}
	}

	@Listen("onCreate = #win_list_location")
	public void initWin() {

	}

	@Listen("onClick = #close")
	public void close() {
		// Detaching the list window also removes any edit dialog that was opened as its child.
		win_list_location.detach();
	}

	@Listen("onClick = #newrecord")
	public void newrecord() {
		ProcedureUtilImpl ci = new ProcedureUtilImpl();
		ParamCekFunction cf = new ParamCekFunction();
		cf.setUserId(global[0]);
		cf.setResponsibilityId(global[2]);
		cf.setFileName("/rps_dpa/list_master_loc_dpa.zul");
		cf.setFunctionName("INSERT");
		ParamCekFunction oe = ci.getFunction(cf);
		if (oe.getOutError() == 0) {
			// Uses the same keys as the edit path in selected(), all empty, so the form receives
			// the same argument set, with flag NEW instead of EDIT.
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("locationId", "");
			map.put("locationCode", "");
			map.put("locationDescription", "");
			map.put("locationType", "");
			map.put("createdBy", "");
			map.put("createdDate", "");
			map.put("modifiedBy", "");
			map.put("modifiedDate", "");
			map.put("expiredBy", "");
			map.put("expiredDate", "");
			map.put("flag", "NEW");
			Window w = (Window) Executions.createComponents("/rps_dpa/master_loc.zul", null, map);
			// The dialog is made a child of the list window so it is detached along with it;
			// doModal makes it modal over the page.
			w.setParent(win_list_location);
			w.doModal();

		} else {
			Messagebox.show(oe.getOutMessages(), "RPS : Message", Messagebox.OK, Messagebox.EXCLAMATION);
		}
	}

	@Listen("onClick = #requery")
	public void requery() {
		RPSDPAImpl list = new RPSDPAImpl();
		List<Locations> result = list.getListLocation("%");
		// With 11 or more rows the paging bar is hidden and the listbox is fixed at 425px; with 10
		// or fewer the bar is shown and the height is left as it was. Example: 11 rows hide the
		// bar, 10 rows show it.
		if (result.size() >= 11) {
			userPagingMasaterLocation.setVisible(false);
			listbox.setHeight("425px");
		} else {
			userPagingMasaterLocation.setVisible(true);
		}
		// A new ListModelList starts with an empty selection, so edit, expiry and cancel need a
		// fresh pick after each requery.
		listbox.setModel(new ListModelList(result));
	}

	@Listen("onClick = #expiry")
	public void expiry() {
		try {
			ProcedureUtilImpl ci = new ProcedureUtilImpl();
			ParamCekFunction cf = new ParamCekFunction();
			cf.setUserId(global[0]);
			cf.setResponsibilityId(global[2]);
			cf.setFileName("/rps_dpa/list_master_loc_dpa.zul");
			cf.setFunctionName("EXPIRY");
			ParamCekFunction oe = ci.getFunction(cf);
			if (oe.getOutError() == 0) {
				@SuppressWarnings("rawtypes")
				final Set<Locations> selection = ((Selectable) listbox.getModel()).getSelection();
				if (selection == null || selection.isEmpty()) {
					Messagebox.show("Silahkan pilih dulu record yang akan di Expiry", "RPS : Message", Messagebox.OK,
							Messagebox.EXCLAMATION);
				} else {
					// Runs after the user answers the dialog; only YES expires the first selected
					// location and shows the procedure's outMessage.
					EventListener<Messagebox.ClickEvent> clickListener = new EventListener<Messagebox.ClickEvent>() {
						@Override
						public void onEvent(Messagebox.ClickEvent event) throws Exception {
							if (Messagebox.Button.YES.equals(event.getButton())) {

								Locations selected = selection.iterator().next();
								RPSDPAImpl proc = new RPSDPAImpl();
								ParamExpiryLocation param = new ParamExpiryLocation();
								param.setLocationId(selected.getLocationId().toString());
								param.setUserId(global[0]);
								ParamExpiryLocation out = (ParamExpiryLocation) proc.expireLocation(param);
								Messagebox.show(out.getOutMessage(), "Location : Message", Messagebox.OK,
										Messagebox.EXCLAMATION);
							}
						}
					};
					Messagebox.show("Apakah benar data ini mau di Expiry ?",
							"Expiry Data", new Messagebox.Button[]{
		                    Messagebox.Button.YES, Messagebox.Button.NO
		            },
		                    "z-msgbox z-msgbox-question", clickListener);
					}
			} else {
				Messagebox.show(oe.getOutMessages(), "Location : Message", Messagebox.OK, Messagebox.EXCLAMATION);
			}

		} catch (Exception e) {
			// Any exception from the permission check or the selection lookup lands here; when it
			// carries no message, the select-a-record prompt is shown as a fallback.
			if (e.getMessage() != null) {
				Messagebox.show(e.getMessage(), "Location : Message", Messagebox.OK, Messagebox.EXCLAMATION);
			}
			else {
				Messagebox.show("Silahkan pilih dulu record yang akan di Expiry", "Location : Message", Messagebox.OK,
						Messagebox.EXCLAMATION);
			}
		}
	}

	@Listen("onDoubleClick = #listbox")
	public void doubleClick() {
		selected();
	}

	@Listen("onClick = #edit")
	public void edit() {
		selected();
	}

	@Listen("onClick = #cancel")
	public void cancel() {
		// Uses the same permission check, selection test and confirmation flow as expiry(), under
		// the CANCEL function name.
		try {
			ProcedureUtilImpl ci = new ProcedureUtilImpl();
			ParamCekFunction cf = new ParamCekFunction();
			cf.setUserId(global[0]);
			cf.setResponsibilityId(global[2]);
			cf.setFileName("/rps_dpa/list_master_loc_dpa.zul");
			cf.setFunctionName("CANCEL");
			ParamCekFunction oe = ci.getFunction(cf);
			if (oe.getOutError() == 0) {
				@SuppressWarnings("rawtypes")
				final Set<Locations> selection = ((Selectable) listbox.getModel()).getSelection();
				if (selection == null || selection.isEmpty()) {
					Messagebox.show("Silahkan pilih dulu record yang akan di cancel", "RPS : Message", Messagebox.OK,
							Messagebox.EXCLAMATION);
				} else {
					EventListener<Messagebox.ClickEvent> clickListener = new EventListener<Messagebox.ClickEvent>() {

						@Override
						public void onEvent(Messagebox.ClickEvent event) throws Exception {
							if (Messagebox.Button.YES.equals(event.getButton())) {

								Locations selected = selection.iterator().next();
								RPSDPAImpl proc = new RPSDPAImpl();

							}

						}
					};
					Messagebox.show("Apakah benar data ini mau di cancel ?", "Cancel Data",
							new Messagebox.Button[]{
									Messagebox.Button.YES, Messagebox.Button.NO
			                },"z-msgbox z-msgbox-question", clickListener);
					
				}

			} else {
				Messagebox.show(oe.getOutMessages(), "RPS : Message", Messagebox.OK, Messagebox.EXCLAMATION);
			}
		} catch (Exception e) {
			if (e.getMessage() != null) {
				Messagebox.show(e.getMessage(), "RPS : Message", Messagebox.OK, Messagebox.EXCLAMATION);
			}
			else {
				Messagebox.show("Silahkan pilih dulu record yang akan di cancel", "RPS : Message", Messagebox.OK,
						Messagebox.EXCLAMATION);
			}
			
		}
	}

	/**
	 * Shared by the double-click and the edit button; it needs the EDIT permission and a selected
	 * row, and only the first selected location is passed on.
	 */
	void selected() {
		try {
			ProcedureUtilImpl ci = new ProcedureUtilImpl();
			ParamCekFunction cf = new ParamCekFunction();
			cf.setUserId(global[0]);
			cf.setResponsibilityId(global[2]);
			cf.setFileName("/rps_dpa/list_master_loc_dpa.zul");
			cf.setFunctionName("EDIT");
			ParamCekFunction oe = ci.getFunction(cf);
			if (oe.getOutError() == 0) {
				@SuppressWarnings("rawtypes")
				final Set<Locations> selection = ((Selectable) listbox.getModel()).getSelection();
				if (selection == null || selection.isEmpty()) {
					Messagebox.show("Silahkan pilih record yang akan diedit", "RPS : Message", Messagebox.OK,
							Messagebox.EXCLAMATION);
				} else {
					Locations selected = selection.iterator().next();
					// The selected location's fields go into the argument map under the same keys
					// newrecord() uses, with flag EDIT, so master_loc.zul opens with the record
					// filled in.
					HashMap<String, Object> map = new HashMap<String, Object>();
					map.put("locationId", selected.getLocationId());
					map.put("locationCode", selected.getLocationCode());
					map.put("locationDescription", selected.getLocationDescription());
					map.put("locationType", selected.getLocationType());
					map.put("createdBy", selected.getCreatedBy());
					map.put("createdDate", selected.getCreatedDate());
					map.put("modifiedBy", selected.getModifiedBy());
					map.put("modifiedDate", selected.getModifiedDate());
					map.put("expiredBy", selected.getExpiredBy());
					map.put("expiredDate", selected.getExpiredDate());

					map.put("flag", "EDIT");
					Window w = (Window) Executions.createComponents("/rps_dpa/master_loc.zul", null, map);
					w.setParent(win_list_location);
					w.doModal();
				}
			} else {
				Messagebox.show(oe.getOutMessages(), "RPS : Message", Messagebox.OK, Messagebox.EXCLAMATION);
			}
		} catch (Exception e) {
			if (e.getMessage() != null) {
				Messagebox.show(e.getMessage(), "RPS : Message", Messagebox.OK, Messagebox.EXCLAMATION);
			}
			else {
				Messagebox.show("Silahkan pilih dulu record yang akan diedit", "RPS : Message", Messagebox.OK,
						Messagebox.EXCLAMATION);
			}
			
		}
	}
}
