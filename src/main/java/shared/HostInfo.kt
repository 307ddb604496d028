package shared

// The "Hosted by …" line of the latest test's server.
var hostInfo = ""
