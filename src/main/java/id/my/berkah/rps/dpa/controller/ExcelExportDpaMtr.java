package id.my.berkah.rps.dpa.controller;

import java.io.File;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listheader;
import org.zkoss.zul.Listitem;

/**
 * Exports the monitoring listbox to an Excel sheet through ExcelExport.fillData: the header labels
 * and the listitems' cell labels of columns 0 to col-1, as the window shows them. The ids are the
 * monitoring filter that the rows already answer, so they are not used here.
 */
public class ExcelExportDpaMtr {

    /**
     * col must not exceed the header count or the cell count of any row, or get(index) throws
     * IndexOutOfBoundsException.
     */
    public void fillDataZkoss(Listbox listbox, File file, Integer col, String itemId, String packetId,
            String locId, String typeId) {
        DefaultTableModel model = new DefaultTableModel();
        for (int index = 0; index < col; index++) {
            model.addColumn(((Listheader) listbox.getListhead().getChildren().get(index)).getLabel());
        }
        for (Listitem item : listbox.getItems()) {
            Object[] row = new Object[col];
            for (int j = 0; j < col; j++) {
                // Every listitem child is cast to Listcell; a row built from other components
                // would throw ClassCastException.
                row[j] = ((Listcell) item.getChildren().get(j)).getLabel();
            }
            model.addRow(row);
        }
        new ExcelExport().fillData(new JTable(model), file, col);
    }
}
