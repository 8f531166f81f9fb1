#!/usr/bin/env bash
# Builds and starts the stand-in server (stubs/server: GraphQL back end, sign-in service and S3
# storage for the app, on 127.0.0.1:18480 and :18443). With a command it runs that command while the
# server is up and stops the server after it; without one the server runs in the foreground.
# Its console (where the verification codes of forgotten passwords are printed) goes to
# stubs/server/target/server.log.
set -euo pipefail
STUBS="$(cd "$(dirname "$0")" && pwd)"
SERVER="$STUBS/server"
mvn -B -q -f "$SERVER/pom.xml" compile
CP="$SERVER/target/classes:$(cat "$SERVER/target/classes/../classpath.txt")"
if [ $# -eq 0 ]; then
  exec java -cp "$CP" stubserver.StandInServer "$STUBS"
fi
LOG="$SERVER/target/server.log"
java -cp "$CP" stubserver.StandInServer "$STUBS" > "$LOG" 2>&1 &
PID=$!
trap 'kill "$PID" 2>/dev/null || true; wait "$PID" 2>/dev/null || true' EXIT
for _ in $(seq 1 300); do
  grep -q STAND_IN_SERVER_STARTED "$LOG" 2>/dev/null && break
  kill -0 "$PID" 2>/dev/null || break
  sleep 0.1
done
grep -q STAND_IN_SERVER_STARTED "$LOG" || { echo "stand-in server did not start:"; cat "$LOG"; exit 1; }
"$@"
