package id.my.berkah.rps.dpa.controller;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTable;
import javax.swing.table.TableModel;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.VerticalAlignment;
import jxl.read.biff.BiffException;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

/**
 * Exports a Swing table's model to an Excel sheet through JExcelApi, and can print two cells of an
 * existing workbook.
 */
public class ExcelExport {
    public WritableSheet sheet1;

    public WritableCellFormat format;
    
    /**
     * Prints the contents of two fixed cells of the first sheet; getCell takes column first, then
     * row, so these are A3 and D5. Read or parse errors are logged; a workbook that was opened is
     * closed in every case, also when a cell lies outside the sheet.
     */
    public void readFile(File file){
        Workbook workbook = null;
         try {
            workbook = Workbook.getWorkbook(file);
            Sheet sheet = workbook.getSheet(0);
            Cell cellA3 = sheet.getCell(0, 2);
            System.out.println(cellA3.getContents());
            Cell cellD5 = sheet.getCell(3, 4);
            System.out.println(cellD5.getContents());
            
        } catch (IOException ex) {
            Logger.getLogger(ExcelExport.class.getName()).log(Level.SEVERE, null, ex);
        } catch (BiffException ex) {
            Logger.getLogger(ExcelExport.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            if (workbook != null) {
                workbook.close();
            }
        }
         
    }
    
    /**
     * Writes a header row and then every model row, taking columns 0 to col-1, into a new workbook
     * that replaces the file. col must not exceed the model's column count, or
     * getColumnName/getValueAt fail; a failure is printed and thrown on to the caller.
     */
    public void fillData(JTable tabel ,File file,Integer col ) {
        try {
            WritableWorkbook workbook = Workbook.createWorkbook(file);
            // This local hides the sheet1 field, so getSheet1 never sees the sheet built here.
            WritableSheet sheet1 = workbook.createSheet("First Sheet", 0);

            WritableCellFormat format = new WritableCellFormat();
            format.setBorder(Border.ALL, BorderLineStyle.THIN);
            format.setBackground(Colour.GRAY_25);
            format.setVerticalAlignment(VerticalAlignment.CENTRE);

            WritableCellFormat formatRow = new WritableCellFormat();
            formatRow.setBorder(Border.ALL, BorderLineStyle.THIN);
            formatRow.setBackground(Colour.WHITE);
            formatRow.setVerticalAlignment(VerticalAlignment.CENTRE);

            TableModel model = tabel.getModel();
            for (int index = 0; index < col; index++) {
                // Header labels go in row 0, so data rows are shifted down by one.
                Label column = new Label(index, 0, model.getColumnName(index));
                column.setCellFormat(format);
                sheet1.addCell(column);
            }

            int j;
            for (int index = 0; index < model.getRowCount(); index++) {
                for (j = 0; j < col; j++) {
                    Object data = model.getValueAt(index, j);
                    // A null cell value becomes an empty label instead of throwing on toString.
                    String columnValue = (data == null) ? "" : data.toString();
                    Label row = new Label(j, index + 1, columnValue);
                    
                    // Every model column gets a width of 30 characters, even columns beyond col,
                    // and this is repeated for each cell. Running it once would give the same
                    // result.
                    for (int x = 0; x < model.getColumnCount(); x++) {
                        sheet1.setColumnView(x, 30);
                    }
                    
                    row.setCellFormat(formatRow);
                    sheet1.addCell(row);
                }
            }
            
             //padding first row
            int rowIndex = 0;
            int fontPointSize = 16;
            // JExcelApi row heights are in twentieths of a point, so 1.5 × 16 pt × 20 = 480 makes
            // the header row 24 pt high.
            int rowHeight = (int) (1.5 * fontPointSize * 20D);
            sheet1.setRowView(rowIndex, rowHeight, false);

            //Write all modifications to the file and close the workbook.
            workbook.write();
            workbook.close();
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Same as fillData, but only columns start to col-1 are written. They keep their model index
     * as the sheet column, so columns before start are left blank in the sheet.
     */
    public void fillData2(JTable tabel ,File file,Integer col,Integer start) {
        try {
            WritableWorkbook workbook = Workbook.createWorkbook(file);
            WritableSheet sheet1 = workbook.createSheet("First Sheet", 0);

            WritableCellFormat format = new WritableCellFormat();
            format.setBorder(Border.ALL, BorderLineStyle.THIN);
            format.setBackground(Colour.GRAY_25);
            format.setVerticalAlignment(VerticalAlignment.CENTRE);

            WritableCellFormat formatRow = new WritableCellFormat();
            formatRow.setBorder(Border.ALL, BorderLineStyle.THIN);
            formatRow.setBackground(Colour.WHITE);
            formatRow.setVerticalAlignment(VerticalAlignment.CENTRE);

            TableModel model = tabel.getModel();
         
            // If start is not below col, no header or data cells are written, and the file still
            // gets an empty sheet.
            for (int index = start; index < col; index++) {
                Label column = new Label(index, 0, model.getColumnName(index));
                column.setCellFormat(format);
                sheet1.addCell(column);
            }

            int j;
            for (int index = 0; index < model.getRowCount(); index++) {
                for (j = start; j < col; j++) {
                    Object data = model.getValueAt(index, j);
                    String columnValue = (data == null) ? "" : data.toString();
                    Label row = new Label(j, index + 1, columnValue);
                    
                    for (int x = 0; x < model.getColumnCount(); x++) {
                        sheet1.setColumnView(x, 30);
                    }
                    
                    row.setCellFormat(formatRow);
                    sheet1.addCell(row);
                }
            }
            
             //padding first row
            int rowIndex = 0;
            int fontPointSize = 16;
            int rowHeight = (int) (1.5 * fontPointSize * 20D);
            sheet1.setRowView(rowIndex, rowHeight, false);

            //Write all modifications to the file and close the workbook.
            workbook.write();
            workbook.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * @return the sheet1
     */
    public WritableSheet getSheet1() {
        return sheet1;
    }

    /**
     * @param sheet1 the sheet1 to set
     */
    public void setSheet1(WritableSheet sheet1) {
        this.sheet1 = sheet1;
    }

    /**
     * @return the format
     */
    public WritableCellFormat getFormat() {
        return format;
    }

    /**
     * @param format the format to set
     */
    public void setFormat(WritableCellFormat format) {
        this.format = format;
    }
    
   
    
}
