/*
 * Controller for the resource detail dialog. When the window is created, it maps the status text
 * to a numeric type code, queries MSISDN rows for the item, packet, location and type, and fills
 * the listbox. The text boxes are read at that moment, so they must already hold values when the
 * window is created. The print button exports the listbox to an .xls file under a fixed base
 * directory and sends it to the browser.
 */
package id.my.berkah.rps.dpa.controller;

import id.my.berkah.rps.dpa.implement.RPSDPAImpl;
import id.my.berkah.rps.dpa.model.FindMonitoringDpaRscMsisdnParam;
import id.my.berkah.rps.dpa.model.ListMonitoringDpaRscMsisdnParam;
import id.my.berkah.util.ParameterGlobal;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

import org.zkoss.util.media.Media;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.select.SelectorComposer;
import org.zkoss.zk.ui.select.annotation.Listen;
import org.zkoss.zk.ui.select.annotation.Wire;
import org.zkoss.zul.Filedownload;
import org.zkoss.zul.ListModelList;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Paging;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Window;

public class MonitoringDpaRscCtrl extends SelectorComposer<Component> {

	private String[] global = ParameterGlobal.getParameterGlobal();
	/**
	 * Taken from the first element of the global parameter array when the composer is constructed.
	 */
	String userId = global[0];
	
	@Wire Window win_Montitoring_dpa_Rsc;
	
	@Wire Listbox listbox ;
	
	@Wire Textbox txtItemId;
	@Wire Textbox txtLocationId;
	@Wire Textbox txtPacketId;
	@Wire Textbox txtTypeId;
	@Wire Textbox txtStatus;
	
	@Wire Textbox txtItemCode;
	@Wire Textbox txtPacketCode;
	@Wire Textbox txtLocationCode;
	
	@Wire Paging userPaging;
	
	Media media;
	
	@Listen("onCreate=#win_Montitoring_dpa_Rsc")
	public void create() {
		
//		Convert Status Dari Form ListMonitoringDPARsc
		if (txtStatus.getText().equals("DRAFT")) {
			// Each known status maps to a type code; for example, BOOKED becomes "3". Any other
			// status leaves txtTypeId with whatever text it already had.
			txtTypeId.setText("0");
		}else if (txtStatus.getText().equals("LAR SENT")) {
			txtTypeId.setText("1");
		}else if (txtStatus.getText().equals("AVAILABLE")) {
			txtTypeId.setText("2");
		}else if (txtStatus.getText().equals("BOOKED")) {
			txtTypeId.setText("3");
		}else if (txtStatus.getText().equals("USED")) {
			txtTypeId.setText("4");
		}
	
		
		
		RPSDPAImpl proc = new RPSDPAImpl();
		FindMonitoringDpaRscMsisdnParam param = new FindMonitoringDpaRscMsisdnParam();
		
		// The ids are passed on as the raw text of the boxes, without parsing.
		String itemId = txtItemId.getText();
		param.setItemId(itemId);
		System.out.println(itemId);
		
		String packetId = txtPacketId.getText();
		param.setPacketId(packetId);
		System.out.println(packetId);
		
		String loc = txtLocationId.getText();
		param.setLocationId(loc);
		System.out.println(loc);

		String type = txtTypeId.getText();
		param.setTypeId(type);
		System.out.println(type);
			
		List<ListMonitoringDpaRscMsisdnParam> result = proc.selectMonitoringDpaRscMsisdn(param);
		listbox.setModel(new ListModelList(result));	
		// Same rule as the resource list: 10 or more rows fixes the listbox height and hides the
		// pager.
		if (listbox.getModel().getSize()>=10) {
			listbox.setHeight("250px");
			userPaging.setVisible(false);
		}
	}
	
	@Listen("onClick=#close")
	public void close() {
		// Detaching removes the dialog from the page, which closes it.
		win_Montitoring_dpa_Rsc.detach();
	}
	
	@Listen("onClick=#print")
	public void print() throws FileNotFoundException {
		String itemId = txtItemId.getText();
		String packetId = txtPacketId.getText();
		String locId = txtLocationId.getText();
		String typeId = txtTypeId.getText();
		
		String itemCode = txtItemCode.getText();
		String packetCode = txtPacketCode.getText();
		String locCode = txtLocationCode.getText();
		String status = txtStatus.getText();
		
		// The file name joins the codes and status. For example, item A1, packet P2, location L3
		// and status USED give DPA_RESOURCE_A1_P2_L3_USED.xls.
		File xlFile = exportFile("DPA_RESOURCE_"+itemCode+"_"+packetCode+"_"+locCode+"_"+status+".xls");
		ExcelExportDpaMtr exporter = new ExcelExportDpaMtr();
		// The exporter receives the listbox along with the raw ids and type code read above.
		exporter.fillDataZkoss(listbox,xlFile,9,itemId,packetId,locId,typeId);
		// Sends the written file to the browser as a download.
		Filedownload.save(xlFile,null);
	}

	/**
	 * Resolves the name under the base directory and normalises both paths. A name that lands
	 * outside the base, for example through "..", or one that resolves to the base itself, raises
	 * FileNotFoundException with the name. Otherwise it returns the normalised absolute path.
	 */
	private File exportFile(String name) throws FileNotFoundException {
		File base = new File("//home//apps//temp//");
		File file = new File(base, name);
		java.nio.file.Path basePath = base.toPath().toAbsolutePath().normalize();
		java.nio.file.Path filePath = file.toPath().toAbsolutePath().normalize();
		if (!filePath.startsWith(basePath) || filePath.equals(basePath)) {
			throw new FileNotFoundException(name);
		}
		return filePath.toFile();
	}
}
