/*
 * A lookup dialog for picking a package, built as a ZK composer. The listbox is filled from
 * RPSDPAImpl.getListPackage when it is created, and refilled with the keyword text on a button
 * click or Enter. On submit or double-click, the chosen row's package and item fields are copied
 * into six textboxes of the window at /win_list_perso_dpa/win_perso_dpa, and this dialog then
 * detaches itself. Each load replaces the listbox model, so selected() reads the selection from
 * whatever ListModelList was set last.
 */
package id.my.berkah.rps.dpa.controller;

import id.my.berkah.rps.dpa.implement.RPSDPAImpl;
import id.my.berkah.rps.dpa.model.listpackage;
import id.my.berkah.util.ParameterGlobal;

import java.util.List;
import java.util.Set;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Page;
import org.zkoss.zk.ui.Path;
import org.zkoss.zk.ui.select.SelectorComposer;
import org.zkoss.zk.ui.select.annotation.Listen;
import org.zkoss.zk.ui.select.annotation.Wire;
import org.zkoss.zk.ui.util.Clients;
import org.zkoss.zul.Intbox;
import org.zkoss.zul.ListModelList;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Messagebox;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Window;
import org.zkoss.zul.ext.Selectable;

public class DPAPackageController
    extends SelectorComposer<Component>
{
    private static final long serialVersionUID = 1L;
    private String[] global = ParameterGlobal.getParameterGlobal();

    @Wire("#win_list_package")
    private Window win_list_package;

    @Wire
    Page pg_perso;

    @Wire("#keywordBox")
    private Textbox keywordBox;
    
    @Wire("#packageValue")
    private Intbox packageValue;

    @Wire("#listbox")
    private Listbox listbox;

    @Listen("onCreate = #listbox")
    public void initListBox() {
        RPSDPAImpl list = new RPSDPAImpl();
        // The first load passes the literal "%" as the keyword, while the two search handlers pass
        // the typed text unchanged without substituting "%".
        List<listpackage> result = list.getListPackage("%");
        // ListModelList implements Selectable, which is what lets selected() cast the model and
        // read its selection.
        this.listbox.setModel(new ListModelList(result));
    }

    @Listen("onClick = #searchButton")
    public void search() {
        String keyword = this.keywordBox.getValue();
        RPSDPAImpl list = new RPSDPAImpl();
        List<listpackage> result = list.getListPackage(keyword);
        this.listbox.setModel(new ListModelList(result));
    }

    /**
     * onOK fires when Enter is pressed inside keywordBox, and it runs the same query as the search
     * button.
     */
    @Listen("onOK = #keywordBox")
    public void searchOnEnter() {
        String keyword = this.keywordBox.getValue();
        RPSDPAImpl list = new RPSDPAImpl();
        List<listpackage> result = list.getListPackage(keyword);
        this.listbox.setModel(new ListModelList(result));
    }

    @Listen("onClick = #close")
    public void close() {
        win_list_package.detach();
    }
    
    @Listen("onClick = #submit")
    public void submit() {
    	selected();
    }
    
    /**
     * Runs on every change of packageValue, independent of the list and the selection.
     */
    @Listen("onChange=#packageValue")
    public void validateValue() {
    	// Only shows a notification next to the box; the negative value is left in place and
    	// nothing here blocks submit. An empty box has no value and is not checked.
    	if ( packageValue.getValue() != null && packageValue.getValue() < 0) {
    		Clients.showNotification(" Value tidak boleh negatif", packageValue);
    	}
    }

    @Listen("onDoubleClick = #listbox")
    public void doubleClick() {
    	selected();
    }
    
    /**
     * Shared by submit and double-click. The selection comes from the model, not the listbox, and
     * the first element the set's iterator returns is used.
     */
    void selected() {
    	final Set<listpackage> selection = ((Selectable)this.listbox.getModel()).getSelection();
    	// With nothing chosen only a message box appears, and the dialog stays open so the user
    	// can pick again.
    	if (selection == null || selection.isEmpty()) {
            Messagebox.show("Silahkan pilih dulu Package");
        }
        else {
            final listpackage selected = selection.iterator().next();
            // The path is absolute from the desktop root, so the package form must be open under
            // these ids. A missing window or textbox makes getComponent return null, and setValue
            // below then throws a NullPointerException.
            final Path parent = new Path("/win_list_perso_dpa/win_perso_dpa");
            final Textbox packageId = (Textbox) new Path(parent, "packageId").getComponent();
            final Textbox packageCode = (Textbox) new Path(parent, "packageCode").getComponent();
            final Textbox packageName = (Textbox) new Path(parent, "packageName").getComponent();
            final Textbox itemId = (Textbox) new Path(parent, "itemId").getComponent();
            final Textbox itemCode = (Textbox) new Path(parent, "itemCode").getComponent();
            final Textbox itemDescription = (Textbox) new Path(parent, "itemDescription").getComponent();
            
            // The package id and item id are converted with toString(), so the row must carry
            // non-null ids for both.
            packageId.setValue(selected.getPackageId().toString());
            packageCode.setValue(selected.getPackageCode());
            packageName.setValue(selected.getPackageDescription());
            itemId.setValue(selected.getItemId().toString());
            itemCode.setValue(selected.getItemCode());
            itemDescription.setValue(selected.getItemDescription());
            
            // The dialog is detached only after all six target fields are written.
            win_list_package.detach();
        }
    }
 
}
