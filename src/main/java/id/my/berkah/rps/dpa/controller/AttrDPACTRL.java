/*
 * ZK composer for the attribute window; clicking btnClose only hides the wired winAttribute window
 * with setVisible(false) and leaves it attached to the page.
 */
package id.my.berkah.rps.dpa.controller;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.select.SelectorComposer;
import org.zkoss.zk.ui.select.annotation.Listen;
import org.zkoss.zk.ui.select.annotation.Wire;
import org.zkoss.zul.Window;

public class AttrDPACTRL extends SelectorComposer<Component>{
	
	@Wire
	Window winAttribute;
	
	@Listen(value="onClick=#btnClose")
	public void Close(){
		winAttribute.setVisible(false);
	}
	
}
