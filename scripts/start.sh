#!/usr/bin/env bash
# The README start command: builds the app, starts stubs/server as a program of its own, launches the app's launcher
# (SplashscreenActivity) under Robolectric and follows the app to the first screen a user sees; prints that screen
# (activity and texts on it) and saves a screenshot to target/start/first-screen.png.
set -euo pipefail
cd "$(dirname "$0")/.."
PORT=${PORT:-8765}
mvn -q -B test-compile
mvn -q -B dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test-classpath.txt
java -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" br.com.quarira.stubserver.StubServer "$PORT" &
SERVER=$!
trap 'kill $SERVER 2>/dev/null' EXIT
for _ in $(seq 1 100); do (exec 3<>"/dev/tcp/127.0.0.1/$PORT") 2>/dev/null && break; sleep 0.2; done
mvn -B --no-transfer-progress surefire:test -Dtest='AppStartTest#newUserStartsOnTheIntroduction' \
  -Dquarira.api.url="http://127.0.0.1:$PORT" | grep -E '^(Screen|Texts|Screenshot):|Tests run:|FAIL'
