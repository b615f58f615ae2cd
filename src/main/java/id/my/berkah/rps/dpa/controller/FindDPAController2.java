/*
 * A ZK composer for a DPA client search dialog that fills and pages a monitoring list in the
 * parent window winListMonitoring. The find button loads page 1 from the dialog's filters, then
 * counts all matches to size the pager and hides the dialog. Later paging events rerun the query
 * for the chosen page, reading the filters again from the dialog's boxes, which stay alive because
 * the dialog is only hidden. The last accepted filter set is kept in findParam so the count
 * matches the page query.
 */
package id.my.berkah.rps.dpa.controller;

import id.my.berkah.rps.dpa.implement.RPSDPAImpl;
import id.my.berkah.rps.dpa.model.ClientListDPAModel;
import id.my.berkah.rps.dpa.model.ClientListDPAPrmModel;
import id.my.berkah.util.ParameterGlobal;

import java.text.SimpleDateFormat;
import java.util.List;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Path;
import org.zkoss.zk.ui.select.SelectorComposer;
import org.zkoss.zk.ui.select.annotation.Listen;
import org.zkoss.zk.ui.select.annotation.Wire;
import org.zkoss.zul.Datebox;
import org.zkoss.zul.ListModelList;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Messagebox;
import org.zkoss.zul.Paging;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Window;
import org.zkoss.zul.event.PagingEvent;

public class FindDPAController2 extends SelectorComposer<Component> {

    @Wire
    Listbox lstMonitor;
    @Wire
    Window winEditMonitor;
    @Wire
    Window winAttribute;
    @Wire
    Window winFindMonitor;
    @Wire
    Window winListMonitoring;
    @Wire
    Paging userPagingM;

    //paging
    private int startPageNumber = 1;
    /**
     * Rows per page, used both for the pager and for the page size sent with each query.
     */
    private final int pageSize = 10;

    /**
     * Total match count from the last count query; it keeps its old value when a count returns no
     * rows.
     */
    private int JumlahRecord = 0;

    /**
     * The filters of the last search that refresh(int) ran; the count of refresh() takes them too.
     */
    private ClientListDPAPrmModel findParam = new ClientListDPAPrmModel();

    private String[] global = ParameterGlobal.getParameterGlobal();

    @Listen("onPaging=#userPagingM")
    public void onPagingUserPagingM(final PagingEvent pe) {
        // The pager's active page is 0-based while the query takes a 1-based page number, so the
        // second page (active page 1) is requested as page 2.
        startPageNumber = pe.getActivePage() + 1;
        refreshModel(startPageNumber);
    }

    private void refreshModel(int activePage) {
        Path pg = new Path("/winListMonitoring");
        // Components are looked up by absolute ID path rather than wired fields, so this needs a
        // page holding a window with ID winListMonitoring.
        Paging page = (Paging) new Path(pg, "userPagingM").getComponent();
        page.setPageSize(pageSize);

        // The pager object itself is not moved here; only the listbox contents change.
        refresh(activePage);
    }

    
    
    public void refresh(int activePage) {
        // Every filter is read from the dialog by path, so a paging event uses whatever the boxes
        // hold at that moment.
        Path parent = new Path("/winListMonitoring/winFindMonitor");
        Textbox txtClientCode = (Textbox) new Path(parent, "txtClientCode").getComponent();
        Textbox txtReserveNo = (Textbox) new Path(parent, "txtReserveNo").getComponent();
        Datebox txtDateFrom = (Datebox) new Path(parent, "txtDateFrom").getComponent();
        Datebox txtDateTo = (Datebox) new Path(parent, "txtDateTo").getComponent();
        Textbox txtPacketCode = (Textbox) new Path(parent, "txtPacketCode").getComponent();
        Textbox txtMsisdn = (Textbox) new Path(parent, "txtMsisdn").getComponent();
        Textbox txtPersoStatus = (Textbox) new Path(parent, "txtPersoStatus").getComponent();
        Textbox txtPersoNumber = (Textbox) new Path(parent, "txtPersoNumber").getComponent();        
        Textbox txtPaymentStatus = (Textbox) new Path(parent, "txtPaymentStatus").getComponent();
        Textbox txtPaymentCode = (Textbox) new Path(parent, "txtPaymentCode").getComponent();
        Textbox txtPosStatus = (Textbox) new Path(parent, "txtPosStatus").getComponent();
        Textbox txtDeliveryStatus = (Textbox) new Path(parent, "txtDeliveryStatus").getComponent();
        
        ClientListDPAPrmModel param = new ClientListDPAPrmModel();
        param.setClientCode(txtClientCode.getText());
        param.setMsisdnNo(txtMsisdn.getText());
        param.setPacketCode(txtPacketCode.getText());
        param.setPaymentCode(txtPaymentCode.getText());
        SimpleDateFormat dt = new SimpleDateFormat("dd-MM-yyyy ");
        // Both reserve dates must be set or both empty; with just one set, a message is shown and
        // no query runs, leaving findParam and the list as they were.
        if ((txtDateFrom.getText().isEmpty() && !txtDateTo.getText().isEmpty())
                || (!txtDateFrom.getText().isEmpty() && txtDateTo.getText().isEmpty())) {
            Messagebox.show("Salah satu Reserve date tidak dapat kosong !");
        } else {
            // An empty date box is sent as an empty string instead of being formatted.
            if (txtDateFrom.getText().isEmpty()) {
                param.setPersoDateFrom("");
            } else {
                param.setPersoDateFrom(dt.format(txtDateFrom.getValue()));
            }
            if (txtDateTo.getText().isEmpty()) {
                param.setPersoDateTo("");
            } else {
                param.setPersoDateTo(dt.format(txtDateTo.getValue()));
            }
            param.setReserveNo(txtReserveNo.getText());
            param.setStatusDelivery(txtDeliveryStatus.getText());
            param.setStatusName(txtPersoStatus.getText());
            param.setStatusPayment(txtPaymentStatus.getText());
            param.setStatusPos(txtPosStatus.getText());
            param.setPersoNumber(txtPersoNumber.getText());
            param.setPageNumber(activePage);
            param.setPageSize(pageSize);
            // Saved before the query so refresh() can copy the same filters into its count
            // request.
            findParam = param;
            
            RPSDPAImpl fnc = new RPSDPAImpl();
            List<ClientListDPAModel> result = fnc.getClientListDPA(param);
            Path list = new Path("/winListMonitoring");
            Listbox listbx = (Listbox) new Path(list, "lstMonitor").getComponent();
            // The listbox model is replaced with just this page's rows.
            listbx.setModel(new ListModelList(result));
        }
       
    }
    
     /**
      * Loads page 1 with the dialog's filters, then sets the pager total from a count taken with
      * the same filters, so the total counts the matches only.
      */
     @Listen("onClick=#btnFind")
    public void refresh() {
        Path pg = new Path("/winListMonitoring");
        Paging page = (Paging) new Path(pg, "userPagingM").getComponent();

        // This must run first, since it is what refreshes findParam from the dialog before the
        // copy below.
        refreshModel(1);
        
        ClientListDPAPrmModel param = new ClientListDPAPrmModel();
        param.setClientCode(findParam.getClientCode());
        param.setMsisdnNo(findParam.getMsisdnNo());
        param.setPacketCode(findParam.getPacketCode());
        param.setPaymentCode(findParam.getPaymentCode());
        param.setPersoDateFrom(findParam.getPersoDateFrom());
        param.setPersoDateTo(findParam.getPersoDateTo());
        param.setReserveNo(findParam.getReserveNo());
        param.setStatusDelivery(findParam.getStatusDelivery());
        param.setStatusName(findParam.getStatusName());
        param.setStatusPayment(findParam.getStatusPayment());
        param.setStatusPos(findParam.getStatusPos());
        param.setPersoNumber(findParam.getPersoNumber());
        // startPageNumber is not reset by refreshModel(1), so the count request carries the page
        // of the last paging event.
        param.setPageNumber(startPageNumber);
        param.setPageSize(pageSize);
        RPSDPAImpl fnc = new RPSDPAImpl();
         List<Integer> result =fnc.getCountClientListDPA(param);
        if (!result.isEmpty()) {
            JumlahRecord = result.get(0);
        }
        page.setPageSize(pageSize);
        page.setTotalSize(JumlahRecord);
        // The pager is 0-based; go back to the first page to match the loaded page 1.
        if (page.getActivePage() > 0) {
            page.setActivePage(0);
        }
        // The dialog is hidden even when the date check stopped the search.
        winFindMonitor.setVisible(false);
    }

    @Listen("onClick=#btnClose")
    public void Close() {
       // Hidden rather than detached, so the filter boxes keep their values and the path lookups
       // in refresh(int) still find them.
       winFindMonitor.setVisible(false);
    }
}
