package id.my.berkah.rps.dpa.controller;

import java.io.File;

import jxl.Workbook;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.VerticalAlignment;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listheader;
import org.zkoss.zul.Listitem;

/**
 * Exports the monitoring listbox to an Excel sheet through JExcelApi, in the layout of
 * ExcelExport.fillData: the header labels in row 0, then one row per listitem, columns 0 to col-1.
 */
public class ExcelExportDpaMtr {

    /**
     * Writes the listbox's header and its listitems' cell labels into a new workbook that replaces
     * the file. The ids are the monitoring filter; the rows come from the listbox as shown, so
     * they are not used. Errors are printed only.
     */
    public void fillDataZkos(Listbox listbox, File file, Integer col, String itemId, String packetId,
            String locId, String typeId) {
        try {
            WritableWorkbook workbook = Workbook.createWorkbook(file);
            WritableSheet sheet1 = workbook.createSheet("First Sheet", 0);

            WritableCellFormat format = new WritableCellFormat();
            format.setBorder(Border.ALL, BorderLineStyle.getStyle(1));
            format.setBackground(Colour.GRAY_25);
            format.setVerticalAlignment(VerticalAlignment.CENTRE);

            WritableCellFormat formatRow = new WritableCellFormat();
            formatRow.setBorder(Border.ALL, BorderLineStyle.getStyle(1));
            formatRow.setBackground(Colour.WHITE);
            formatRow.setVerticalAlignment(VerticalAlignment.CENTRE);

            for (int index = 0; index < col; index++) {
                Listheader header = (Listheader) listbox.getListhead().getChildren().get(index);
                Label column = new Label(index, 0, header.getLabel());
                column.setCellFormat(format);
                sheet1.addCell(column);
                sheet1.setColumnView(index, 30);
            }

            int index = 0;
            for (Listitem item : listbox.getItems()) {
                for (int j = 0; j < col; j++) {
                    Listcell cell = (Listcell) item.getChildren().get(j);
                    Label row = new Label(j, index + 1, cell.getLabel());
                    row.setCellFormat(formatRow);
                    sheet1.addCell(row);
                }
                index++;
            }

            //padding first row: 1.5 x 16 pt, in twentieths of a point
            sheet1.setRowView(0, (int) (1.5 * 16 * 20D), false);

            //Write all modifications to the file and close the workbook.
            workbook.write();
            workbook.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
