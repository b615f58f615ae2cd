/*
 * Runs two MyBatis select statements for perso statuses: one for all of them and one for those
 * matching a keyword. Each call opens a fresh session and closes it before returning.
 */
package id.my.berkah.rps.implement;

import id.my.berkah.rps.lov.model.Status;
import id.my.berkah.util.dao.MyBatisConnectionFactory;

import java.util.List;

import org.apache.ibatis.session.SqlSession;

/**
 * Perso status names for the find window's status lookup.
 */
public class RPSImpl {

	public List<Status> getStatusRPS() {
		// try-with-resources closes the session once the list is returned, so no session outlives
		// a call.
		try (SqlSession session = MyBatisConnectionFactory.getSqlSessionFactory().openSession()) {
			return session.selectList("id.my.berkah.util.dao.UtilMapper.getStatusAll");
		}
	}

	public List<Status> getLovStatusByWhere(String keyword) {
		try (SqlSession session = MyBatisConnectionFactory.getSqlSessionFactory().openSession()) {
			// The keyword goes to the statement exactly as given; this method adds no wildcard to
			// it.
			return session.selectList("id.my.berkah.util.dao.UtilMapper.getStatusByWhere", keyword);
		}
	}
}
