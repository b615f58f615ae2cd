package id.my.berkah.rps.implement;

import id.my.berkah.rps.lov.model.Status;

import java.util.List;

/**
 * Perso status names for the print window's status lookup; the same statements as RPSImpl.
 */
public class LovRPSImpl {

	/**
	 * Each call makes a new RPSImpl, and with it a short session of its own. Nothing is cached.
	 */
	public List<Status> getStatusAll() {
		return new RPSImpl().getStatusRPS();
	}

	public List<Status> getStatusByWhere(String keyword) {
		return new RPSImpl().getLovStatusByWhere(keyword);
	}
}
