/*
 * The setters must all run before doAfterCompose, which applies the title, size and page size and
 * runs the first search. search goes back to page 0, counts rows with queryTotal and calls load.
 * load fetches one page with query and builds the header once from the result columns. select
 * copies the chosen columns of the selected row into the target textboxes and closes the window.
 */
package id.my.berkah.util.controller;

import id.my.berkah.util.dao.MyBatisConnectionFactory;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

import org.apache.ibatis.session.SqlSession;
import org.zkoss.zk.ui.UiException;
import org.zkoss.zk.ui.select.SelectorComposer;
import org.zkoss.zk.ui.select.annotation.Listen;
import org.zkoss.zk.ui.select.annotation.Wire;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listhead;
import org.zkoss.zul.Listheader;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.Paging;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Window;

/**
 * Composer of the generic lookup page /fnd/lov/lov.zul. The opener fills it and hands it in as
 * arg.composerLov. The literal '%?%' in the queries is the keyword, bound as "%" + keyword + "%".
 * The row query is paged with OFFSET/FETCH; the total query gives the row count.
 */
public class LovController extends SelectorComposer<Window> {
	private static final long serialVersionUID = 1L;

	/**
	 * query runs as given apart from the '%?%' swap. Because OFFSET/FETCH is appended straight
	 * after it, it needs its own ORDER BY for pages to be repeatable.
	 */
	String query;
	String queryTotal;
	/**
	 * Each selectedColumn entry is a zero-based column index, and select writes that column's
	 * value into the textbox at the same position in componentTransferData. For example, {0, 2}
	 * fills the first textbox from result column 1 and the second from result column 3.
	 */
	int[] selectedColumn;
	Textbox[] componentTransferData;
	/**
	 * These are zero-based header indexes hidden when the header is built. The array must not be
	 * null, since load iterates it.
	 */
	int[] hiddenColumn;
	String title;
	String width;
	String height;
	int pageSize;

	@Wire
	Window win_lov;
	@Wire
	Textbox keyword;
	@Wire
	Listbox listbox;
	@Wire
	Paging paging;

	@Override
	public void doAfterCompose(Window comp) throws Exception {
		// super.doAfterCompose wires the @Wire fields, so win_lov, paging and listbox can be used
		// only after this call.
		super.doAfterCompose(comp);
		win_lov.setTitle(title);
		win_lov.setWidth(width);
		win_lov.setHeight(height);
		paging.setPageSize(pageSize);
		search();
	}

	@Listen("onClick = #search; onOK = #keyword")
	public void search() {
		// Going back to the first page before counting is needed because a new keyword can leave
		// fewer pages than the current one.
		paging.setActivePage(0);
		// The total is set before load so the paging bar matches the new filter.
		paging.setTotalSize(count());
		load();
	}

	@Listen("onPaging = #paging")
	public void load() {
		// Only the items are cleared and the header stays, so the columns come from the first
		// result alone.
		listbox.getItems().clear();
		try (SqlSession session = MyBatisConnectionFactory.getSqlSessionFactory().openSession();
				PreparedStatement ps = session.getConnection()
						.prepareStatement(query.replace("'%?%'", "?") + " OFFSET ? ROWS FETCH NEXT ? ROWS ONLY")) {
			// Keyword placeholders take positions 1 to n, so the offset and fetch count sit at n +
			// 1 and n + 2; with two '%?%' literals they are positions 3 and 4.
			int n = bind(ps, query);
			// The active page is zero-based, so page index 2 with pageSize 10 skips 20 rows.
			ps.setInt(n + 1, paging.getActivePage() * pageSize);
			ps.setInt(n + 2, pageSize);
			try (ResultSet rs = ps.executeQuery()) {
				ResultSetMetaData md = rs.getMetaData();
				// The header is built only on the first load, with its labels taken from the
				// query's column labels.
				if (listbox.getListhead() == null) {
					Listhead head = new Listhead();
					for (int i = 1; i <= md.getColumnCount(); i++) {
						head.appendChild(new Listheader(md.getColumnLabel(i)));
					}
					for (int i : hiddenColumn) {
						// Indexes count from 0 in header order, so 0 hides the first column; an
						// index at or past the column count throws.
						head.getChildren().get(i).setVisible(false);
					}
					listbox.appendChild(head);
				}
				while (rs.next()) {
					Object[] row = new Object[md.getColumnCount()];
					Listitem item = new Listitem();
					for (int i = 0; i < row.length; i++) {
						row[i] = rs.getObject(i + 1);
						// A null value shows as an empty cell, and any other value shows through
						// toString.
						item.appendChild(new Listcell(row[i] == null ? "" : row[i].toString()));
					}
					// The whole row, hidden columns included, is kept on the item so select can
					// read columns that are not shown.
					item.setValue(row);
					listbox.appendChild(item);
				}
			}
		} catch (SQLException e) {
			throw new UiException(e);
		}
	}

	@Listen("onClick = #select")
	public void select() {
		// With nothing selected, the window stays open and no textbox changes.
		if (listbox.getSelectedItem() == null) {
			return;
		}
		Object[] row = listbox.getSelectedItem().getValue();
		for (int i = 0; i < selectedColumn.length; i++) {
			Object value = row[selectedColumn[i]];
			// A null column value is written into the textbox as an empty string.
			componentTransferData[i].setText(value == null ? "" : value.toString());
		}
		win_lov.detach();
	}

	@Listen("onClick = #close")
	public void close() {
		win_lov.detach();
	}

	private int count() {
		try (SqlSession session = MyBatisConnectionFactory.getSqlSessionFactory().openSession();
				PreparedStatement ps = session.getConnection().prepareStatement(queryTotal.replace("'%?%'", "?"))) {
			bind(ps, queryTotal);
			try (ResultSet rs = ps.executeQuery()) {
				// The total is read from the first column of the first row. If queryTotal returns
				// no row, getInt fails and its SQLException becomes a UiException.
				rs.next();
				return rs.getInt(1);
			}
		} catch (SQLException e) {
			throw new UiException(e);
		}
	}

	/** Binds the keyword to every '%?%' of sql and returns how many there were. */
	private int bind(PreparedStatement ps, String sql) throws SQLException {
		// split with limit -1 keeps trailing empty pieces, so a '%?%' at the very end still
		// counts. For example, "a '%?%' b '%?%'" splits into 3 pieces, giving n = 2.
		int n = sql.split("'%\\?%'", -1).length - 1;
		for (int i = 1; i <= n; i++) {
			// Every placeholder gets the same value, so the keyword ab binds as "%ab%" in each
			// position.
			ps.setString(i, "%" + keyword.getText() + "%");
		}
		return n;
	}

	public void setQuery(String query) {
		this.query = query;
	}

	public void setQueryTotal(String queryTotal) {
		this.queryTotal = queryTotal;
	}

	public void setSelectedColumn(int[] selectedColumn) {
		this.selectedColumn = selectedColumn;
	}

	public void setComponentTransferData(Textbox[] componentTransferData) {
		this.componentTransferData = componentTransferData;
	}

	public void setHiddenColumn(int[] hiddenColumn) {
		this.hiddenColumn = hiddenColumn;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}
