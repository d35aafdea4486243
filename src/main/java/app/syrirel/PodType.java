/*
 * Three constants classing a device as dual-pod, single-pod or UNKNOWN.
 */
package app.syrirel;

public enum PodType {
  DUAL_POD,
  SINGLE_POD,
  UNKNOWN
}
