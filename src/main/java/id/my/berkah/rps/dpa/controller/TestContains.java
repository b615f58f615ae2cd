/*
 * Runs a manual check: when a sample status text contains "Finished", it asks
 * RPSDPAImpl.getAssignRow for a count with an empty assign id and prints whether that count is
 * positive.
 */
package id.my.berkah.rps.dpa.controller;

import id.my.berkah.rps.dpa.implement.RPSDPAImpl;

public class TestContains {
    public static void main(String[] args) {
    
         String match="Finished\nUpload MSISDN 100 from 100 records";
         int assignId=291;
         
        
        
         if (match.contains("Finished")) {
         RPSDPAImpl prc = new RPSDPAImpl();
         Integer RowAssign = prc.getAssignRow("");
         System.out.println(" Total pengecekan" + RowAssign);
			if (RowAssign > 0) {
				System.out.println("button true");
			} else {
				System.out.println("button false");
			}
       
         }
    }
}
