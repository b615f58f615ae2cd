/*
 * ZK lookup dialog for choosing a business unit and copying it into the form window at
 * /win_list_perso_dpa/win_perso_dpa. On creation the list is filled with every business unit
 * returned for the global user and responsibility ids. The search button and Enter in the keyword
 * box reload the list, filtered by the keyword as BU code. Submit or a double-click hands the
 * selection to selected(), which writes its id, code and description into the form's textboxes and
 * detaches the dialog.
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

public class DPABusinessController extends SelectorComposer<Component> {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Elements 0 and 2 are parsed as BigInteger user and responsibility ids in each query, so a
	 * non-numeric value throws NumberFormatException.
	 */
	private String [] global = ParameterGlobal.getParameterGlobal();	
	
	@Wire
	private Window win_list_bu_dpa;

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
		win_list_bu_dpa.detach();		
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
	 * Only the first element of the selection is used; with nothing selected a prompt is shown and
	 * the dialog stays open.
	 */
	void selected(){
		@SuppressWarnings("rawtypes")
		Set<LovBusinessUnit> selection = ((Selectable) listbox.getModel())
				.getSelection();
		if (selection == null || selection.isEmpty()) {
			Messagebox.show("Silahkan pilih dulu Business Unit");
		}else{
			LovBusinessUnit selected = selection.iterator().next();
			// The target fields are found by absolute ID path, so the form window must be open
			// under win_list_perso_dpa with these component ids.
			Path parent = new Path("/win_list_perso_dpa/win_perso_dpa");	
			Textbox buid = (Textbox) new Path(parent,"buId").getComponent();	
			Textbox bucode = (Textbox) new Path(parent,"buCode").getComponent();	
			Textbox budesc = (Textbox) new Path(parent,"buDescription").getComponent();	
			// buId is turned into text because the target is a Textbox.
			buid.setValue(selected.getBuId().toString());
			bucode.setValue(selected.getBuCode());
			budesc.setValue(selected.getBuDescription());
			win_list_bu_dpa.detach();
		}
	}
}
