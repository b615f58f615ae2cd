/*
 * Reads two facts about a user through UtilMapper in short-lived sessions. The outcome is reported
 * in the parameter objects' outError field, 0 for success and 1 otherwise, instead of by throwing.
 */
package id.my.berkah.util.implement;

import id.my.berkah.util.dao.MyBatisConnectionFactory;
import id.my.berkah.util.model.ParamCekFunction;
import id.my.berkah.util.model.ParamDefaultBusinessUnit;

import org.apache.ibatis.session.SqlSession;

/**
 * Rights and default business unit of the signed-in user.
 */
public class ProcedureUtilImpl {

	public ParamCekFunction getFunction(ParamCekFunction param) {
		try (SqlSession session = MyBatisConnectionFactory.getSqlSessionFactory().openSession()) {
			Integer count = session.selectOne("id.my.berkah.util.dao.UtilMapper.getFunction", param);
			// A null count, meaning no row, is treated like 0 and refused.
			if (count != null && count > 0) {
				param.setOutError(0);
				param.setOutMessages(null);
			} else {
				param.setOutError(1);
				param.setOutMessages("Anda tidak mempunyai hak akses " + param.getFunctionName() + " untuk menu ini");
			}
			return param;
		}
	}

	public ParamDefaultBusinessUnit getDefaultBusinessUnit(ParamDefaultBusinessUnit param) {
		try (SqlSession session = MyBatisConnectionFactory.getSqlSessionFactory().openSession()) {
			// On a hit the mapper's own result object is returned, not param, so input fields the
			// query does not select are absent from it.
			ParamDefaultBusinessUnit bu = session.selectOne("id.my.berkah.util.dao.UtilMapper.getDefaultBusinessUnit", param);
			if (bu == null) {
				param.setOutError(1);
				return param;
			}
			bu.setOutError(0);
			return bu;
		}
	}
}
