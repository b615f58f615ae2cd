package id.my.berkah.rps.dpa.model;

/**
 * No caller reads or sets a member of this parameter.
 */
public class unassignProcessedparam {
}
