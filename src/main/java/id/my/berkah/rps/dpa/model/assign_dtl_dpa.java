package id.my.berkah.rps.dpa.model;

/**
 * Detail row of an assign. The controllers read no member of it; the listbox shows it through its template.
 */
public class assign_dtl_dpa {
}
