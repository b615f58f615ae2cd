/*
 * Runs as a thread that reads MSISDN values down the first column of the first sheet, sends each
 * row to RPSDPAImpl.UploadUnassign, and then submits the batch with UploadFileSubmit. Each row
 * call writes an upload id back into its parameter object. That id is fed into the next row and,
 * after the last row, into the submit. A blank cell or the end of the sheet ends the reading, and
 * both paths submit. A private helper also copies Listbox items into a new workbook.
 */
package id.my.berkah.rps.dpa.controller;

import id.my.berkah.rps.dpa.implement.RPSDPAImpl;
import id.my.berkah.rps.dpa.model.UploadSubmit;
import id.my.berkah.rps.dpa.model.paramUpload;
import id.my.berkah.util.ParameterGlobal;

import java.io.File;
import java.io.IOException;
import java.util.ListIterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

import org.zkoss.zk.ui.WrongValueException;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.Messagebox;

public class ThreadExcelFile extends Thread {

	String fileName;
	String unassignId;
	/**
	 * uploadIdIn is what the next call sends and uploadIdOut is what the last call wrote back;
	 * both start as "0".
	 */
	String uploadIdIn = "0";
	String uploadIdOut = "0";
	Workbook workbook;
	WritableWorkbook writebook;
	String locId;

	private String[] global = ParameterGlobal.getParameterGlobal();

	public ThreadExcelFile(String unassignIdParam, String fileNameParam,String locIdParam) {
		this.unassignId = unassignIdParam;
		this.fileName = fileNameParam;
		this.locId = locIdParam;
		
		
	}

	public void run() {
		RPSDPAImpl proc = new RPSDPAImpl();
		 
		try {
			workbook = Workbook.getWorkbook(new File(fileName));
			Sheet sheet = workbook.getSheet(0);
			int i = 0;
			while (true) {
				Cell isi_cell = sheet.getCell(0, i);
				if (isi_cell.getContents().equals("")
						|| isi_cell.getContents() ==null ) {
					break;
				} else {
					paramUpload param = new paramUpload();
					param.setFileName(fileName);
					param.setUnassignId(unassignId);
					param.setMsisdn(isi_cell.getContents());
					// Rows are zero-based, so the first row of the sheet is sent as "0".
					param.setRows(Integer.toString(i));
					param.setUserId(global[0]);
					param.setLocId(locId);
					param.setUploadIdIn(uploadIdIn);
				System.out.println("file Name"+fileName+" unassignId ="+unassignId +" location Id"+locId+" upload iD out "+uploadIdOut);
					// The returned list is not read; the upload id is taken from the parameter
					// object after the call.
					proc.UploadUnassign(param);
					
					uploadIdOut = param.getUploadIdOut();
					// Copying out to in chains the rows: row 1 is sent with the id written back
					// for row 0, and the submit uses the id from the last row.
					uploadIdIn=uploadIdOut; 
					i++;
				}
			}
			UploadSubmit submit = new UploadSubmit();
			submit.setUnassignId(unassignId);
			submit.setUploadId(uploadIdIn);
			submit.setLocId(locId);
			proc.UploadFileSubmit(submit);
			
			// The message is read from the same UploadSubmit object that was passed in, so it
			// shows only what UploadFileSubmit set on it.
			System.out.println(" out Message upload "+submit.getMessages());
			System.out.println("UnAssign Id"+unassignId);

		} 
		catch (ArrayIndexOutOfBoundsException e) {
			// reading past the last row of the sheet ends the upload
			UploadSubmit submit = new UploadSubmit();
			submit.setUnassignId(unassignId);
			submit.setUploadId(uploadIdIn);
			submit.setLocId(locId);
			proc.UploadFileSubmit(submit);
			System.out.println(" out Message upload submit "+submit.getMessages());
		
	
		
		} catch (IOException | BiffException | IndexOutOfBoundsException
				| WrongValueException e) {
			// Only file, parse and index errors other than ArrayIndexOutOfBoundsException reach
			// this dialog, and on this path nothing is submitted.
			Messagebox.show(e.getMessage(), "DPA : Message", Messagebox.OK,
					Messagebox.EXCLAMATION);
		} finally {
			// releases the file and the memory the workbook holds, on every exit path
			if (workbook != null) {
				workbook.close();
			}
		}
		
		
			
		
		 
		
	

		
		
	}
	
		/**
		 * Adds the Listbox items as Label cells to a sheet named "First Sheet", then creates,
		 * writes and closes a workbook at namaFile. IOExceptions are logged rather than thrown,
		 * and the method returns null on every path.
		 */
		private String createBook(String namaFile, Listbox data, int col)
				throws WriteException {
			try {
				ListIterator<Listitem> itr = data.getItems().listIterator();

				WritableSheet sheet1 = writebook.createSheet("First Sheet", 0);
				int j = 0;
				for (int i = 0; i < data.getRows(); i++) {
					for (j = 0; j < col; j++) {
						while (itr.hasNext()) {
							Label label = new Label(i, j, itr.next().toString());
							sheet1.addCell(label);
						}

					}
				}

				writebook = Workbook.createWorkbook(new File(namaFile));
				writebook.write();
				writebook.close();
			} catch (IOException ex) {
				Logger.getLogger(ThreadExcelFile.class.getName()).log(Level.SEVERE,
						null, ex);
			}
			return null;
		}
}
