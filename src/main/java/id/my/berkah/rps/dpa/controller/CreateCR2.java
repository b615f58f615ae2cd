/*
 * Writes a pipe-delimited CR2 text file for one assignment, then runs the follow-up service steps.
 * The constructor fixes the file name from the assignment, item and packet codes plus a timestamp.
 * setDirecory must be called before createFile. createFile fetches the CR2 rows for the assignment
 * under the global user id and writes one line per row. When rows were found, it closes the file
 * and calls the CR2 generate procedure and the delete-check-list procedure with the same ids. It
 * returns 0 on success and 1 on an I/O failure.
 */
package id.my.berkah.rps.dpa.controller;

import id.my.berkah.rps.dpa.implement.RPSDPAImpl;
import id.my.berkah.rps.dpa.model.CR2;
import id.my.berkah.rps.dpa.model.DeleteCheckList;
import id.my.berkah.rps.dpa.model.FileCR2;
import id.my.berkah.rps.dpa.model.ParamAssignDPAGenerateCR2;
import id.my.berkah.util.ParameterGlobal;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CreateCR2 {
	String assignId;
	String filename;
	String direcory;
	/**
	 * Global parameters are read once per instance; element 0 is sent as the user id in every
	 * service call below.
	 */
	private String [] global = ParameterGlobal.getParameterGlobal();
	public CreateCR2(String assignId, String itemCode, String packetCode){
		this.assignId=assignId;
		// Example: assignId 7, itemCode X and packetCode 3 give CR2_7_X_3_<timestamp>.txt, with
		// the timestamp in yyyy.MM.dd.HH.mm.ss form, so two files made in the same second with the
		// same codes get the same name.
		filename = "CR2_"+assignId+"_"+itemCode+"_"+packetCode+"_"+new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss").format(new Date())+".txt";
	}
	public void setDirecory(String direcory){
		this.direcory=direcory;
	}
	
	public String getFileName(){
		return filename;
	}
	
	public int createFile() throws IOException{
		Writer output = null;
		try{
		File myFile = new File(direcory,filename);
		// A file already on disk with this name is removed before the new one is written.
		if (myFile.exists()) {
			myFile.delete();
		}
	    output = new BufferedWriter(new FileWriter(myFile));
        RPSDPAImpl rps = new RPSDPAImpl();
        FileCR2 param = new FileCR2();
        param.setAssignId(assignId);
        param.setUserId(global[0]);
        List<CR2> result = rps.getListCR2(param);
        // With an empty result the follow-up generate and delete-checklist calls are not made; the
        // writer is closed below.
        if(!result.isEmpty()){
	        for( int i=0; i< result.size(); i++){
	        	// Each row becomes one line of 14 fields, each followed by a pipe, so every line
	        	// ends in a trailing pipe; a null getter value is written as the text null.
	        	output.write(result.get(i).getItemCode()+"|"+result.get(i).getMsisdn()+"|"+result.get(i).getImsi()+"|"
	        			+result.get(i).getSerialNo()+"|"+result.get(i).getIccid()+"|"+result.get(i).getAki()+"|"
	        			+result.get(i).getPin1()+"|"+result.get(i).getPin2()+"|"+result.get(i).getPuk1()+"|"
	        			+result.get(i).getPuk2()+"|"+result.get(i).getExpireDate()+"|"+result.get(i).getVendorCode()+"|"+result.get(i).getRegionalLar()+"|"
	        			+result.get(i).getRegionalNumbering()+"|"+"\n");
	        }
	        // The file is closed before the procedures run so it is complete on disk when
	        // generation starts; closing a BufferedWriter again in finally does nothing.
	        output.close();
			RPSDPAImpl proc = new RPSDPAImpl();
	    	ParamAssignDPAGenerateCR2 param2 = new ParamAssignDPAGenerateCR2();
	    	param2.setAssignId(assignId);
	    	param2.setUserId(global[0]);
	    	
	    	proc.ASSIGN_DPA_Geberate_CR2(param2);
	    	
	    	DeleteCheckList del = new DeleteCheckList();
	    	del.setUserId(global[0]);
	    	proc.ASSIGN_DPA_Delete_Check_List(del);
        }
		}catch(FileNotFoundException ex){
	        	return 1;			      
			}
		 catch (IOException e) {
				return 1;
		}finally{
			// closes the file when no rows were found or a write failed; the result above stands
			if (output != null) {
				try {
					output.close();
				} catch (IOException e) {
				}
			}
		}
		return 0;
	}
}
