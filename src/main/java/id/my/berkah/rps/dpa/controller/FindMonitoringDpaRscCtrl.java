/*
 * A ZK composer for a filter dialog over the DPA resource monitoring list. Picking a status label
 * in the combobox stores its numeric code in txtTypeId. The find button builds a parameter from
 * the item, packet, location and status boxes, runs the query, and puts the rows into the listbox
 * of the window List_Monitoring_Dpa_Resource. It then detaches the dialog.
 */
package id.my.berkah.rps.dpa.controller;

import id.my.berkah.rps.dpa.implement.RPSDPAImpl;
import id.my.berkah.rps.dpa.model.FindMonitoringDpaRscParam;

import java.util.List;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Path;
import org.zkoss.zk.ui.select.SelectorComposer;
import org.zkoss.zk.ui.select.annotation.Listen;
import org.zkoss.zk.ui.select.annotation.Wire;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.ListModelList;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Window;

public class FindMonitoringDpaRscCtrl extends SelectorComposer<Component> {

    @Wire
    Window find_Monitoring_DPA_Rsc;
    @Wire
    Textbox txtItemCode;
    @Wire
    Textbox txtLocCode;
    @Wire
    Textbox txtPacketCode;
    @Wire
    Textbox txtTypeId;
    @Wire
    Combobox cmbType;

    @Listen("onClick=#close")
    public void close() {
        // Detaching removes the dialog and its field values, unlike hiding it.
        find_Monitoring_DPA_Rsc.detach();
    }

    @Listen("onSelect = #cmbType")
    public void select() {
        // Labels map to codes in order: Draft 0, LAR SENT 1, Available 2, Booked 3, Used 4; any
        // other label leaves the previous code in place.
        if (cmbType.getValue().equals("Draft")) {
            txtTypeId.setText("0");
        } else if (cmbType.getValue().equals("LAR SENT")) {
            txtTypeId.setText("1");
        } else if (cmbType.getValue().equals("Available")) {
            txtTypeId.setText("2");
        } else if (cmbType.getValue().equals("Booked")) {
            txtTypeId.setText("3");
        } else if (cmbType.getValue().equals("Used")) {
            txtTypeId.setText("4");
        }
    }

    @Listen("onClick=#find")
    public void find() {
        RPSDPAImpl proc = new RPSDPAImpl();
        FindMonitoringDpaRscParam param = new FindMonitoringDpaRscParam();
        Path parent = new Path("/List_Monitoring_Dpa_Resource");
        // The result listbox belongs to a different window and is reached by absolute path, so
        // that window must exist on the page.
        Listbox lfind = (Listbox) new Path(parent, "listbox").getComponent();
        // Each filter is sent as the box's text, with empty text passed on as an empty string.
        if (txtItemCode.getText() == "") {
            param.setItemCode("");
        } else {
            param.setItemCode(txtItemCode.getText());
        }

        if (txtPacketCode.getText() == "") {
            param.setPacketCode("");
        } else {
            param.setPacketCode(txtPacketCode.getText());
        }

        if (txtLocCode.getText() == "") {
            param.setLocationCode("");
        } else {
            param.setLocationCode(txtLocCode.getText());
        }
        // The status comes from txtTypeId, which only holds a value once select() has run or the
        // box was filled otherwise.
        if (txtTypeId.getText() == "") {
            param.setStatus("");
        } else {
            param.setStatus(txtTypeId.getText());
        }

        List<FindMonitoringDpaRscParam> result = proc.selectFindMonitoringDpaRsc(param);
        // The target list's model is replaced outright with the query result.
        lfind.setModel(new ListModelList<FindMonitoringDpaRscParam>(result));
        // The dialog closes only after the results are in the list, so its filters are not kept
        // for the next search.
        find_Monitoring_DPA_Rsc.detach();

    }
}
