/*
 * Three permission states; DENIED and NOT_GRANTED are kept as separate values.
 */
package app.syrirel;

public enum PermissionState {
  GRANTED,
  DENIED,
  NOT_GRANTED
}
