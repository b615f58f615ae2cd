/*
 * Runs the two business unit lookups of UtilMapper. Each runs in a session of its own from the
 * shared factory, closed by try-with-resources before the list is returned, and ParamBU goes
 * unchanged as the statement's parameter object.
 */
package id.my.berkah.util.implement;

import id.my.berkah.util.dao.MyBatisConnectionFactory;
import id.my.berkah.util.model.LovBusinessUnit;
import id.my.berkah.util.model.ParamBU;

import java.util.List;

import org.apache.ibatis.session.SqlSession;

/**
 * Business unit lookups: all units, or those whose code or description holds the keyword.
 */
public class LovImpl {

	public List<LovBusinessUnit> selectBUAll(ParamBU param) {
		try (SqlSession session = MyBatisConnectionFactory.getSqlSessionFactory().openSession()) {
			return session.selectList("id.my.berkah.util.dao.UtilMapper.selectBUAll", param);
		}
	}

	public List<LovBusinessUnit> selectBUByWhere(ParamBU param) {
		try (SqlSession session = MyBatisConnectionFactory.getSqlSessionFactory().openSession()) {
			return session.selectList("id.my.berkah.util.dao.UtilMapper.selectBUByWhere", param);
		}
	}
}
