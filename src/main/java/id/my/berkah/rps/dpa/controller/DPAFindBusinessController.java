/*
 * ZK lookup dialog that picks a business unit to fill the BU-code criterion of the find window.
 * The list starts with every business unit returned for the global user and responsibility ids.
 * The search button and Enter reload the list with the keyword as BU code. Submit or a
 * double-click calls selected(), which copies only the code into findBuCode under
 * /win_list_perso_dpa/win_list_perso_find and detaches the dialog.
 */
package id.my.berkah.rps.dpa.controller;

import id.my.berkah.util.ParameterGlobal;
import id.my.berkah.util.implement.LovImpl;
import id.my.berkah.util.model.LovBusinessUnit;
import id.my.berkah.util.model.ParamBU;

import java.math.BigInteger;
import java.util.List;
import java.util.Set;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Path;
import org.zkoss.zk.ui.select.SelectorComposer;
import org.zkoss.zk.ui.select.annotation.Listen;
import org.zkoss.zk.ui.select.annotation.Wire;
import org.zkoss.zul.ListModelList;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Messagebox;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Window;
import org.zkoss.zul.ext.Selectable;

public class DPAFindBusinessController extends SelectorComposer<Component> {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Elements 0 and 2 become BigInteger user and responsibility ids; a non-numeric value throws
	 * NumberFormatException.
	 */
	private String [] global = ParameterGlobal.getParameterGlobal();	
	
	@Wire
	private Window win_list_perso_find_bu;

	@Wire
	private Textbox keywordBox;
	
	@Wire
	private Listbox listbox;
	
	
	@Listen("onCreate = #listbox")
	public void initListBox(){
		LovImpl list = new LovImpl();
		ParamBU param = new ParamBU();
		param.setUserId(new BigInteger(global[0]));
		param.setResponsibilityId(new BigInteger(global[2]));
		List<LovBusinessUnit> result= list.selectBUAll(param);
		listbox.setModel(new ListModelList(result));
	}
	
	@Listen("onClick = #searchButton")
	public void search(){
		String keyword = keywordBox.getValue();
		LovImpl list = new LovImpl();
		ParamBU param = new ParamBU();
		param.setUserId(new BigInteger(global[0]));
		param.setResponsibilityId(new BigInteger(global[2]));
		param.setBuCode(keyword);
		List<LovBusinessUnit> result= list.selectBUByWhere(param);
		listbox.setModel(new ListModelList(result));
	}
	
	@Listen("onOK = #keywordBox")
	public void searchOnEnter(){
		String keyword = keywordBox.getValue();
		LovImpl list = new LovImpl();
		ParamBU param = new ParamBU();
		param.setUserId(new BigInteger(global[0]));
		param.setResponsibilityId(new BigInteger(global[2]));
		param.setBuCode(keyword);
		List<LovBusinessUnit> result= list.selectBUByWhere(param);
		listbox.setModel(new ListModelList(result));
	}

	@Listen("onClick = #close")
	public void close() {	
		win_list_perso_find_bu.detach();		
	}
	
	@Listen("onClick = #submit")
	public void submit(){
		selected();
	}		
	
	@Listen("onDoubleClick = #listbox")
	public void doubleClick(){
		selected();
	}
	
	/**
	 * Only the first selected unit is used; an empty or null selection shows a prompt and leaves
	 * the dialog open.
	 */
	void selected(){
		@SuppressWarnings("rawtypes")
		Set<LovBusinessUnit> selection = ((Selectable) listbox.getModel())
				.getSelection();
		if (selection == null || selection.isEmpty()) {
			Messagebox.show("Silahkan pilih dulu Business Unit");
		}else{
			LovBusinessUnit selected = selection.iterator().next();
			// The path is absolute, so the find window must be open with this id inside
			// win_list_perso_dpa for the lookup to resolve.
			Path parent = new Path("/win_list_perso_dpa/win_list_perso_find");	
			Textbox bucode = (Textbox) new Path(parent,"findBuCode").getComponent();	
			bucode.setValue(selected.getBuCode());
			win_list_perso_find_bu.detach();
		}
	}
}
