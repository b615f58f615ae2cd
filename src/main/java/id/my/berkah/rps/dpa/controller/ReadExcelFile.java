/*
 * Runs as a thread that reads MSISDN values down the first column of the first sheet, sends each
 * row to RPSDPAImpl.ASSIGN_DPA_Upload_File, and then submits the batch with
 * ASSIGN_DPA_Upload_File_Submit. The uploadId field links these calls: each row call returns the
 * id for the next row, and the last id goes into the submit. A blank cell or the end of the sheet
 * ends the reading, and both paths submit.
 */
package id.my.berkah.rps.dpa.controller;

import id.my.berkah.rps.dpa.implement.RPSDPAImpl;
import id.my.berkah.rps.dpa.model.SubmitUploadFile;
import id.my.berkah.rps.dpa.model.UploadFile;
import id.my.berkah.util.ParameterGlobal;

import java.io.File;
import java.io.IOException;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;

import org.zkoss.zk.ui.WrongValueException;
import org.zkoss.zul.Messagebox;

public class ReadExcelFile extends Thread {

	String fileName;
	String assignId;
	String uploadId = "0";
	Workbook workbook;
	String locationId;

	/**
	 * Read once when the object is built; element 0 is sent as the user id of every row.
	 */
	private String[] global = ParameterGlobal.getParameterGlobal();

	public ReadExcelFile(String assignId, String fileName, String locationId) {
		this.assignId = assignId;
		this.fileName = fileName;
		this.locationId = locationId;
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
					UploadFile param = new UploadFile();
					param.setFileName(fileName);
					param.setAssignId(assignId);
					param.setMsisdn(isi_cell.getContents());
					// Lines are zero-based, so the first row of the sheet is sent as "0".
					param.setLine(Integer.toString(i));
					param.setUserId(global[0]);
					param.setLocationId(locationId);
					param.setUploadId(uploadId);
				System.out.println(" upload id = "+uploadId );
					UploadFile out = (UploadFile) proc
							.ASSIGN_DPA_Upload_File(param);
					
					// The returned id replaces uploadId before the next row, so row 1 is sent with
					// the id returned for row 0, and the submit gets the id from the last row.
					uploadId = out.getUploadId();
					System.out.println(out.getOutMessage() +" Location Id : "+locationId+" Jumlah Row = "+i+" upload id = "+ uploadId +" Asssign ID"+assignId);
					i++;
				}
			}
			SubmitUploadFile submit = new SubmitUploadFile();
			submit.setAssignId(assignId);
			submit.setUploadId(uploadId);
			submit.setLocationId(locationId);
			SubmitUploadFile result = (SubmitUploadFile) proc.ASSIGN_DPA_Upload_File_Submit(submit);
			System.out.println(" out Message upload "+result.getOutMessage());
			System.out.println("Assign Id"+assignId);

		} 
		catch (ArrayIndexOutOfBoundsException e) {
			// reading past the last row of the sheet ends the upload
			 			 SubmitUploadFile submit = new SubmitUploadFile();
			submit.setAssignId(assignId);
			submit.setUploadId(uploadId);
			submit.setLocationId(locationId);
			SubmitUploadFile upl = (SubmitUploadFile) proc.ASSIGN_DPA_Upload_File_Submit(submit);
			System.out.println(" out Message upload submit "+upl.getOutMessage());
		
	
		
		} catch (IOException | BiffException | IndexOutOfBoundsException
				| WrongValueException e) {
			// ArrayIndexOutOfBoundsException is a subclass of IndexOutOfBoundsException but is
			// caught by the earlier clause, so only other index errors, file errors and workbook
			// parse errors reach this dialog, and on this path nothing is submitted.
			Messagebox.show(e.getMessage(), "DPA : Message", Messagebox.OK,
					Messagebox.EXCLAMATION);
		} finally {
			// the workbook is released however the upload ended
			if (workbook != null) {
				workbook.close();
			}
		}
		
		
			
		
		 
		
	

		
		
	}

	 


}
