/*
 * Signs a user in from the typed id alone, with no password, and copies user and business-unit
 * columns from the user tables into the array kept under ParameterGlobal's session key; slots 3
 * and 4 stay null.
 */
package id.my.berkah.stubs;

import id.my.berkah.util.ParameterGlobal;
import id.my.berkah.util.dao.MyBatisConnectionFactory;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.apache.ibatis.session.SqlSession;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Sessions;
import org.zkoss.zk.ui.select.SelectorComposer;
import org.zkoss.zk.ui.select.annotation.Listen;
import org.zkoss.zk.ui.select.annotation.Wire;
import org.zkoss.zul.Label;
import org.zkoss.zul.Messagebox;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Vlayout;

/**
 * STAND-IN for the company's sign-in, which is not part of this module: it asks for no password
 * and puts the values that ParameterGlobal hands out into the ZK session for the typed user id,
 * read from the seeded user tables.
 */
public class SignInStub extends SelectorComposer<Component> {

	private static final long serialVersionUID = 1L;

	@Wire
	Textbox userId;
	@Wire
	Label signedIn;
	@Wire
	Vlayout menu;

	@Override
	public void doAfterCompose(Component comp) throws Exception {
		super.doAfterCompose(comp);
		show(ParameterGlobal.getParameterGlobal());
	}

	@Listen("onClick = #signIn; onOK = #userId")
	public void signIn() throws Exception {
		String[] global = new String[8];
		try (SqlSession session = MyBatisConnectionFactory.getSqlSessionFactory().openSession();
				PreparedStatement ps = session.getConnection().prepareStatement(
						"select u.USER_ID, u.USER_NAME, u.RESPONSIBILITY_ID, b.BU_ID, b.BU_CODE, b.BU_DESCRIPTION"
								+ " from FND_USERS u left join FND_BUSINESS_UNITS b on b.BU_ID = u.BU_ID"
								+ " where cast(u.USER_ID as varchar(20)) = ?")) {
			ps.setString(1, userId.getText().trim());
			try (ResultSet rs = ps.executeQuery()) {
				if (!rs.next()) {
					Messagebox.show("User id tidak dikenal", "RPS : Message", Messagebox.OK, Messagebox.EXCLAMATION);
					return;
				}
				global[0] = rs.getString(1);
				global[1] = rs.getString(2);
				global[2] = rs.getString(3);
				global[5] = rs.getString(4);
				global[6] = rs.getString(5);
				global[7] = rs.getString(6);
			}
		}
		Sessions.getCurrent().setAttribute(ParameterGlobal.SESSION_KEY, global);
		show(global);
	}

	private void show(String[] global) {
		menu.setVisible(global[0] != null);
		signedIn.setValue(global[0] == null ? "" : "User " + global[0] + " (" + global[1] + ")");
	}
}
