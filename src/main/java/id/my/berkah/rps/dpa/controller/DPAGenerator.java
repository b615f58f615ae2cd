/*
 * Background thread that runs the CR2 generation procedure for one assignment and prints the
 * returned message to standard output. setAssignId and setUserId must be called before start(),
 * because run reads both fields.
 */
package id.my.berkah.rps.dpa.controller;

import id.my.berkah.rps.dpa.implement.RPSDPAImpl;
import id.my.berkah.rps.dpa.model.ParamAssignDPAGenerateCR2;

public class DPAGenerator extends Thread {
	 String assignId;
	 String userId;
	@Override
    public void run() {	
		System.out.println("assignId : "+assignId);
		ParamAssignDPAGenerateCR2 param = new ParamAssignDPAGenerateCR2();
    	param.setAssignId(assignId);
    	param.setUserId(userId);
    	RPSDPAImpl proc = new RPSDPAImpl();
    	ParamAssignDPAGenerateCR2 out= (ParamAssignDPAGenerateCR2) proc.ASSIGN_DPA_Generate_CR2(param);
    	System.out.println("outMessage : "+out.getOutMessage());
	}
	
	public void setAssignId(String assignId){
		this.assignId=assignId;
	}
	
	public void setUserId(String userId){
		this.userId=userId;
	}
}
