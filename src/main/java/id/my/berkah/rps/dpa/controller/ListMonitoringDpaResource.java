/*
 * Controller for a DPA resource monitoring list. The refresh button loads every row from
 * RPSDPAImpl into the wired listbox, and the find button opens a search dialog. Double-clicking a
 * row opens a detail dialog whose arguments are that row's item, packet, location, status and
 * quantity.
 */
package id.my.berkah.rps.dpa.controller;

import id.my.berkah.rps.dpa.implement.RPSDPAImpl;
import id.my.berkah.rps.dpa.model.ListMonitoringDpaRscParam;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.select.SelectorComposer;
import org.zkoss.zk.ui.select.annotation.Listen;
import org.zkoss.zk.ui.select.annotation.Wire;
import org.zkoss.zul.ListModelList;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Paging;
import org.zkoss.zul.Window;
import org.zkoss.zul.ext.Selectable;

public class ListMonitoringDpaResource extends SelectorComposer<Component>  {

	@Wire Listbox listbox;

	@Wire Paging userPaging;
	
	@Listen("onClick=#refresh")
	public void refresh () {
		RPSDPAImpl list = new RPSDPAImpl();
		// No filter or page arguments are passed, so the whole list is loaded at once.
		List<ListMonitoringDpaRscParam> result = list.selectListMonitoringDpaRsc();
		listbox.setModel(new ListModelList(result));
		// With 10 or more rows, the listbox gets a fixed height so it scrolls, and the pager is
		// hidden. With fewer rows, the pager's visibility is left unchanged.
		if (listbox.getModel().getSize()>=10) {
			listbox.setHeight("437px");
			userPaging.setVisible(false);
		}
	}
	
	@Listen("onClick=#find")
	public void find () {
		// Created with no parent and no arguments, so the dialog becomes a top-level window on the
		// current page.
		Window window = (Window) Executions.createComponents("/rps_dpa/FindMonitoringDpaRsc.zul", null, null);
		window.doModal();
	}
	
	@Listen("onDoubleClick=#listbox")
	public void choose () {
		// Relies on refresh having set a Selectable model. An empty or null selection opens
		// nothing.
		Set<ListMonitoringDpaRscParam> selection = ((Selectable<ListMonitoringDpaRscParam>)listbox.getModel()).getSelection();
		if (selection != null && !selection.isEmpty()) {
			ListMonitoringDpaRscParam selected = selection.iterator().next();
			Integer itemId = selected.getItemId();
			String itemCode = selected.getItemCode();
			Integer packetId = selected.getPacketId();
			String packetCode = selected.getPacketCode();
			Integer locationId = selected.getLocationId();
			String locationCode = selected.getLocationCode();
			String status = selected.getStatus();
			Integer qty = selected.getQty();
			
			Map<String, Object> map = new HashMap<>();
			map.put("itemId", itemId);
			map.put("itemCode", itemCode);
			map.put("packetId", packetId);
			map.put("packetCode", packetCode);
			// The location id goes in under the key locId, while the location code keeps its full
			// name.
			map.put("locId", locationId);
			map.put("locationCode", locationCode);
			map.put("status", status);
			map.put("qty", qty);
			
			// The map becomes the argument map of the detail page, which is shown modally.
			Window window = (Window) Executions.createComponents("/rps_dpa/MonitoringDpaRsc.zul", null, map);
			window.doModal();
			}
		}

}
